// Stand-in for the image-edit library's colour tune ranges: the span each slider covers.
// Brightness and saturation scale the colours (1 keeps them); contrast 0 keeps them.
package com.stark.imgedit.model;

public class ColorTuneRange {
    public static final ColorTuneRange BRIGHTNESS = new ColorTuneRange(0f, 2f);
    public static final ColorTuneRange SATURATION = new ColorTuneRange(0f, 2f);
    public static final ColorTuneRange CONTRAST = new ColorTuneRange(-1f, 1f);

    private final float min;
    private final float max;

    public ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getRange() {
        return max - min;
    }
}
