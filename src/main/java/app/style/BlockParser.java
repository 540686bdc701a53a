package app.style;

/** A markdown block element that recognises its opening line. */
public abstract class BlockParser {
    /** After scan: the run of marker characters, and the text after it. */
    public String marker = "";
    public String rest = "";
    private int indent;

    public abstract void accept(BlockVisitor v);

    public abstract int getLevel();

    public abstract boolean isBreakChar(char c);

    public abstract byte getKind();

    public abstract boolean isBreakLine(String s, int i);

    public abstract boolean canContain(BlockParser other);

    public int getIndent() {
        return indent;
    }

    /** Splits s from i into leading spaces, marker characters and the rest; false without a marker. */
    public boolean scan(String s, int i) {
        int p = i;
        while (p < s.length() && s.charAt(p) == ' ')
            p++;
        indent = p - i;
        int start = p;
        while (p < s.length() && isBreakChar(s.charAt(p)))
            p++;
        marker = s.substring(start, p);
        rest = s.substring(p);
        return marker.length() > 0;
    }
}
