package app.style;

/** Renders one kind of HTML element into an element output: the tag and the default display. */
public abstract class TagHandler {
    public final String display;

    protected TagHandler(String display) {
        this.display = display;
    }

    public void render(ElementInfo element, ElementOutput output, int flags) {
        output.tag = element.getName();
        output.display = display;
    }
}
