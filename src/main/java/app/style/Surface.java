package app.style;

import render.output.Geometry;

import java.util.ArrayList;
import java.util.List;

/** A drawing surface that keeps what is drawn on it, in order: its display list. */
public class Surface {
    public final List<Geometry> shapes = new ArrayList<>();
    /** The group id of each shape; -1 for a shape drawn on its own. */
    public final List<Integer> groups = new ArrayList<>();

    public void drawShape(Geometry shape) {
        shapes.add(shape);
        groups.add(-1);
    }

    public void drawGroup(int id, ArrayList<Geometry> group) {
        for (Geometry shape : group) {
            shapes.add(shape);
            groups.add(id);
        }
    }
}
