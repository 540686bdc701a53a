package render.output;

/** Takes over text registration and id making from an SVG defs writer. */
public interface DelegateWriter {
    void drawText(String text, ItemDispatcher font, boolean extractText);

    String formatValue(int kind);
}
