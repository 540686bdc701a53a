package app.style;

import render.output.RenderState;

/** The font size taken from CSS; it is inherited, so it applies also when only inherited values are wanted. */
public final class FontStyles {
    private FontStyles() {
    }

    public static void applyFont(Declarations declarations, boolean inheritedOnly, RenderState state) {
        double size = declarations.getNumber("font-size");
        if (!Double.isNaN(size)) {
            state.fontSize = size;
        }
    }
}
