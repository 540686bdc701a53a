package render.output;

import java.util.ArrayList;

/** A path as a run of packed points joined by straight lines; arcs are sampled every 10 degrees at most. */
public class PathBuilder {
    public final ArrayList<Long> points = new ArrayList<>();
    public boolean closed;

    public void addEdge(EdgePoint edge) {
        int steps = Math.max(1, (int) Math.ceil(Math.abs(edge.sweep) / 10));
        for (int i = 0; i <= steps; i++) {
            points.add(edge.pointAt(edge.start + edge.sweep * i / steps));
        }
    }

    public void connect(long from, long to) {
        points.add(from);
        points.add(to);
    }

    /** Adds the corners and closes the path; smooth is not drawn differently here. */
    public void closePath(long[] corners, boolean smooth) {
        for (long corner : corners) {
            points.add(corner);
        }
        closed = true;
    }
}
