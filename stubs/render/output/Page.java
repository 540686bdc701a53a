// Stand-in for the drawing model's page: its size in points and its media tray.
package render.output;

public class Page {
    public final float width;
    public final float height;
    public int mediaPosition;

    public Page(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
