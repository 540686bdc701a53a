// Stand-in for the imaging engine's integer rectangle.
package render.output;

public class IntRect {
    public final int x, y, width, height;

    public IntRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
