/*
 * Reads the text-align declaration and, when it maps to an alignment code, stores that code in the
 * render state's alignment.
 */
package app.style;

import render.output.MessageFormat;
import render.output.RenderState;

/** Paragraph defaults taken from CSS: the text-align keyword. */
public final class ParagraphStyles {
    /**
     * Keywords map to codes 1 to 6, so "center" gives 2.
     */
    private static final KeywordTable ALIGNS = new KeywordTable(
            "left", 1, "center", 2, "right", 3, "justify", 4, "distribute", 5, "start", 6);

    private ParagraphStyles() {
    }

    public static void applyDefaults(Declarations declarations, RenderState state) {
        int align = ALIGNS.lookup(MessageFormat.normalize(declarations.getString("text-align")));
        // Only a positive code is written; any other lookup result leaves the state's alignment as
        // it was.
        if (align > 0) {
            state.getAlignment().value = align;
        }
    }
}
