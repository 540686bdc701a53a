package render.output;

import java.util.ArrayList;

/** A path: packed points, each with a point type and flags. fillMode 1 is winding. */
public class PathData {
    public int fillMode;
    public final ArrayList<Long> points = new ArrayList<>();
    public final ArrayList<Integer> types = new ArrayList<>();
    public final ArrayList<Integer> flags = new ArrayList<>();

    public void writeTo(PathCollector collector) {
        collector.points.addAll(points);
        collector.types.addAll(types);
        collector.flags.addAll(flags);
    }
}
