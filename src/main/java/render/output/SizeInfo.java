package render.output;

/** An image's pixel size and resolution (dpi). */
public class SizeInfo {
    public int width;
    public int height;
    public double resolution;

    public SizeInfo(int width, int height, double resolution) {
        this.width = width;
        this.height = height;
        this.resolution = resolution;
    }
}
