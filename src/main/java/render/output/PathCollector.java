package render.output;

import java.util.ArrayList;

/** Receives a path's points with the type and flags of each. */
public class PathCollector {
    public final ArrayList<Long> points;
    public final ArrayList<Integer> types;
    public final ArrayList<Integer> flags;

    public PathCollector(int capacity) {
        points = new ArrayList<>(capacity);
        types = new ArrayList<>(capacity);
        flags = new ArrayList<>(capacity);
    }
}
