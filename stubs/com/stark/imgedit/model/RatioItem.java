// Stand-in for the image-edit library's crop ratio entry: a label, width / height (-1 = free)
// and its chip icon.
package com.stark.imgedit.model;

public class RatioItem {
    private final String text;
    private final float ratio;
    private final int image;

    public RatioItem(String text, float ratio, int image) {
        this.text = text;
        this.ratio = ratio;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public int getImage() {
        return image;
    }
}
