package app.style;

/** Elements in the SVG namespace: replaced inline blocks. */
public class SvgHandler extends TagHandler {
    public SvgHandler() {
        super("inline-block");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.replaced = true;
    }
}
