package app.style;

/** A thematic break line element. */
public final class ThematicBreakNode extends BlockParser {
    /** Writes the element through the visitor. */
    @Override
    public final void accept(BlockVisitor v) {
        v.enter(this); TextOutput content = v.output;
        content.append(MarkdownDocument.finishLine(content.text));
        v.leave(this); }

    /** Gets the nesting level of the element. */
    @Override
    public final int getLevel() {
        return 2; }

    /** Tells whether the character may appear in a thematic break line. */
    @Override
    public final boolean isBreakChar(char c) {
        return c == '-' || c == '_' || c == '*' || c == ' '; }

    /** Tells that a tree node is a thematic break line element. */
    @Override
    public final byte getKind() {
        return 14; }

    /** Tries to match the text at the index to this element opening style. */
    @Override
    public final boolean isBreakLine(String s, int i) {
        // A break line has no trailing text, an indent of at most three, and at least three marker
        // characters.
        if (!scan(s, i))
            return false;
        else if (rest.length() > 0)
            return false;
        else if (getIndent() > 3)
            return false;
        else if (marker.length() < 3)
            return false;
        else {
            // Spaces are skipped and every other character must equal the first one. For example,
            // "- - -" counts 3 and matches, while "-*-" fails.
            int m = 0;
            for (int i2 = 0; i2 < marker.length(); i2++) {
                char c = marker.charAt(i2);
                if (c == ' ')
                    continue;
                else if (c == marker.charAt(0))
                    m++;
                else
                    return false; }
            return m >= 3; } }

    /** Tests if a thematic break can contain. */
    @Override
    public final boolean canContain(BlockParser other) {
        // A thematic break never contains other blocks.
        return false; }
}
