package app.style;

import render.output.ArgbColor;

/** Makes the colour values that text properties store. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static ThemedColor fromColor(ArgbColor color) {
        return new ThemedColor(color, null);
    }
}
