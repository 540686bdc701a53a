// Stand-in for the drawing model's page: its id and size.
package render.output;

public class PageCommand {
    public long pageId;
    public float width;
    public float height;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
