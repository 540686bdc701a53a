package app.style;

import render.output.Rectangle;

/** Changes to a shape's fill; each returns the fill it was given. */
public final class ShapeOps {
    private ShapeOps() {
    }

    public static Paint withWidth(Paint fill, float width) {
        fill.width = width;
        return fill;
    }

    /** Clips to the rectangle, grown by the paint's padding on each side when includePadding is set. */
    public static Paint withClip(Paint fill, boolean includePadding, Rectangle clip) {
        float p = includePadding ? fill.padding : 0f;
        fill.clip = new Rectangle(clip.x - p, clip.y - p, clip.width + 2 * p, clip.height + 2 * p);
        return fill;
    }
}
