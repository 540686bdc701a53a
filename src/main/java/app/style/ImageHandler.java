package app.style;

/** Images and objects (img, object): replaced inline blocks. */
public class ImageHandler extends TagHandler {
    /** The import state the builder was made with. */
    public final int state;

    public ImageHandler(int state) {
        super("inline-block");
        this.state = state;
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.replaced = true;
    }
}
