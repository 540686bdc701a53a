package render.output;

/** Clip paths of the render tree. */
public final class ClipPaths {
    private ClipPaths() {
    }

    public static PathGeometry fromRectangle(Rectangle r) {
        return PathGeometry.fromRect(Rect.fromBounds(r.x, r.y, r.getRight(), r.getBottom()));
    }
}
