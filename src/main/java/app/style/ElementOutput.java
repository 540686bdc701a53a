package app.style;

/** What a tag handler writes for an element, made into an ElementBox by build. */
public class ElementOutput {
    public String tag;
    public String display = "inline";
    public boolean replaced;
    public boolean preformatted;
    public boolean lineBreak;

    public ElementBox build() {
        return new ElementBox(tag, display, replaced, preformatted, lineBreak);
    }
}
