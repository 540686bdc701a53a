// Stand-in for the font engine's font registry: the default typeface.
package render.output;

public final class Fonts {
    private static final FontFace DEFAULT = new FontFace("Times New Roman", 0);

    private Fonts() {
    }

    public static FontFace getDefault() {
        return DEFAULT;
    }
}
