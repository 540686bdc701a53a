package render.output;

/** An entry of a metafile's object table, known by its handle. */
public class GraphicsObject {
    private int handle;

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }
}
