package render.output;

/**
 * SVG path data of a path: point type 0 moves, 1 draws a line and 3 is one of the three points
 * of a cubic Bezier; flag 1 on a point closes its figure.
 */
public class PathDataFormatter {
    public final byte mode;

    public PathDataFormatter(byte mode) {
        this.mode = mode;
    }

    public String format(PathData path) {
        return format(path, 1f);
    }

    /** With every coordinate multiplied by scale. */
    public String format(PathData path, float scale) {
        StringBuilder d = new StringBuilder();
        int bezier = 0;
        for (int i = 0; i < path.points.size(); i++) {
            long p = path.points.get(i);
            int type = path.types.get(i);
            String command = type == 0 ? "M" : type == 3 ? (bezier++ % 3 == 0 ? "C" : "") : "L";
            if (type != 3) {
                bezier = 0;
            }
            if (d.length() > 0) {
                d.append(' ');
            }
            d.append(command).append(command.isEmpty() ? "" : " ")
                    .append(common.ValueFormat.formatNumber(Float.intBitsToFloat((int) p) * scale, true)).append(' ')
                    .append(common.ValueFormat.formatNumber(DrawingUtil.unpackY(p) * scale, true));
            if (i < path.flags.size() && (path.flags.get(i) & 1) != 0) {
                d.append(" Z");
            }
        }
        return d.toString();
    }
}
