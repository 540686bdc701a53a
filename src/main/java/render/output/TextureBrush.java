package render.output;

/** Fills with an image. imageArea picks a part of it; the default is the whole image. */
public class TextureBrush extends TransformableBrush {
    public byte[] imageData;
    public int wrapMode;
    public float opacity;
    public ArgbColor[] colorMap;
    public ImageBounds imageArea = new ImageBounds(0, 0, 0, 0);

    public TextureBrush(byte[] imageData) {
        super(2);
        this.imageData = imageData;
    }
}
