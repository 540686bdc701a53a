// Stand-in for the font engine's font source entry (a font that can be opened for layout).
package render.output;

public abstract class Font {
    public abstract String getName();
}
