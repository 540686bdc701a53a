package app.style;

/** Embedded objects (applet, embed): replaced inline blocks. */
public class AppletHandler extends TagHandler {
    public AppletHandler() {
        super("inline-block");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.replaced = true;
    }
}
