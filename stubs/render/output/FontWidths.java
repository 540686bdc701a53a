// Stand-in for the font engine's width table of a simple font: /FirstChar, /LastChar, /Widths.
package render.output;

public class FontWidths {
    public final int firstChar;
    public final int[] widths;

    public FontWidths(int firstChar, int[] widths) {
        this.firstChar = firstChar;
        this.widths = widths;
    }

    public void writeTo(OutputWriter writer) {
        writer.writeKeyInt("/FirstChar", firstChar);
        writer.writeKeyInt("/LastChar", firstChar + widths.length - 1);
        writer.write("/Widths");
        writer.write(" ");
        writer.writeIntArray(widths);
    }
}
