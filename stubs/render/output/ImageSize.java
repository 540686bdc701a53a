// Stand-in for the imaging engine's image size in pixels.
package render.output;

public class ImageSize {
    public final int width, height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
