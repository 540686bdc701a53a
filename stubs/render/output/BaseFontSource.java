// Stand-in for the font engine's font source base: a source lists the fonts it offers.
package render.output;

public abstract class BaseFontSource {
    public abstract Iterable<Font> getFonts();
}
