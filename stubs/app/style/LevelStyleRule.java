package app.style;

/** Stand-in for the document model's copy rule that gives copied paragraphs a level's style. */
public class LevelStyleRule implements CopyRule {
    public final int style;
    public final StyleMap styles;

    public LevelStyleRule(int style, StyleMap styles) {
        this.style = style;
        this.styles = styles;
    }
}
