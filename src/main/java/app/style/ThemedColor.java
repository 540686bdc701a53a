package app.style;

import render.output.ArgbColor;

/** A colour as text properties hold it: an ARGB colour, and the scheme colour it came from if any. */
public class ThemedColor {
    public ArgbColor color;
    public String scheme;

    public ThemedColor(ArgbColor color, String scheme) {
        this.color = color;
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }

    /** The colour to use; a document without a theme keeps the stored colour for a scheme colour too. */
    public ArgbColor resolve(DocumentContext context, Object theme) {
        return color;
    }
}
