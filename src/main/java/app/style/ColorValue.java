package app.style;

import render.output.Color;

/** A colour CSS value. */
public class ColorValue extends PropertyValue {
    public Color color;

    public ColorValue(Color color) {
        super(2);
        this.color = color;
    }

    public ColorValue(int argb) {
        this(new Color(argb));
    }

    /** A colour by name ("Black", "White", "Red", "Green", "Blue") or as "#RRGGBB". */
    public static ColorValue fromName(String name) {
        if (name.startsWith("#")) {
            return new ColorValue(0xff000000 | Integer.parseInt(name.substring(1), 16));
        }
        int i = java.util.Arrays.asList("black", "white", "red", "green", "blue").indexOf(name.toLowerCase(java.util.Locale.ROOT));
        return new ColorValue(new int[] {0xff000000, 0xffffffff, 0xffff0000, 0xff008000, 0xff0000ff}[i]);
    }
}
