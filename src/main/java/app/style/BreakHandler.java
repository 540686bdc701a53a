package app.style;

/** Line breaks (br): an inline box that breaks the line. */
public class BreakHandler extends TagHandler {
    public BreakHandler() {
        super("inline");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.lineBreak = true;
    }
}
