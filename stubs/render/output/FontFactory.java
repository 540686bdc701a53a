// Stand-in for the font engine's factory interface that finds, loads and derives typefaces.
package render.output;

public interface FontFactory {
    SizedFont createFont(String name, float size, int style);

    FontFace findFont(String name, int style);

    FontFace loadFont(String name, int style);

    FontFace deriveFont(FontFace font, int style, boolean flag);
}
