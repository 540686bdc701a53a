package app.style;

import render.output.ArgbColor;
import render.output.Rectangle;

/** How a chart shape is painted: colour, line width and clip, with padding around the clip. */
public class Paint {
    public final float padding;
    public final boolean shared;
    public ArgbColor color;
    public float width = 1f;
    public Rectangle clip;

    public Paint(float padding, boolean shared) {
        this.padding = padding;
        this.shared = shared;
    }

    public Paint copy() {
        Paint paint = new Paint(padding, false);
        paint.color = color;
        paint.width = width;
        paint.clip = clip;
        return paint;
    }
}
