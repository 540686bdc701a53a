package app.style;

import render.output.RenderState;

/** The font size taken from CSS, unless only inherited values are wanted. */
public final class FontStyles {
    private FontStyles() {
    }

    public static void applyFont(Declarations declarations, boolean inheritedOnly, RenderState state) {
        double size = declarations.getNumber("font-size");
        if (!inheritedOnly && !Double.isNaN(size)) {
            state.fontSize = size;
        }
    }
}
