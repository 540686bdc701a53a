// Stand-in for the drawing model's image command: the encoded image, its crop, and packed position and size.
package render.output;

public class ImageCommand {
    public byte[] image;
    public ImageCrop crop;
    public long position;
    public long size;
}
