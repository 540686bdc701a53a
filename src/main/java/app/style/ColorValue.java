package app.style;

import render.output.Color;

/** A colour CSS value. */
public class ColorValue extends PropertyValue {
    public Color color;

    public ColorValue(Color color) {
        super(2);
        this.color = color;
    }
}
