/*
 * Helper that packs a point relative to another point's vertical position.
 */
package app.render;

import render.output.DrawingUtil;

public final class PointMath {

    /**
     * Packs offset as x and delta minus the point's y as y. For example, a point with y 3, delta
     * 10 and offset 2 gives (2, 7).
     */
    public static long offsetPoint(long point, float delta, float offset) {
        return DrawingUtil.packFloats(offset, delta - DrawingUtil.unpackY(point));
    }
}
