// Stand-in for the font engine's encoder of a PostScript font: the code points it has glyphs for.
package render.output;

public class FontEncoder {
    public final String name;
    public final String glyphs;
    public final StringBuilder buffer = new StringBuilder();

    public FontEncoder(String name, String glyphs) {
        this.name = name;
        this.glyphs = glyphs;
    }
}
