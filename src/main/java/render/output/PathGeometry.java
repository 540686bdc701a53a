/*
 * Holds a path as an ordered list of figures, built from a rectangle or filled figure by figure.
 */
package render.output;

import java.util.ArrayList;

/** A path: a list of figures. */
public class PathGeometry {
    public final ArrayList<PathFigure> figures = new ArrayList<>();

    public PathGeometry copy() {
        final PathGeometry copy = new PathGeometry();
        // addAll copies references only, so the copy shares its PathFigure objects with the
        // original, and a change to a figure's segments shows in both.
        copy.figures.addAll(figures);
        return copy;
    }

    public static PathGeometry fromRect(Rect rect) {
        final PathGeometry geometry = new PathGeometry();
        geometry.figures.add(PathFigure.fromRect(rect));
        return geometry;
    }
}
