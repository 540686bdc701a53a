package render.output;

/** Writes a path's figures as newpath, moveto, lineto and closepath. */
public class PathWriter {
    public final PsWriter writer;

    public PathWriter(PsWriter writer) {
        this.writer = writer;
    }

    public void writePath(PathGeometry geometry) {
        writer.writeLine("newpath");
        for (PathFigure figure : geometry.figures) {
            for (Object segment : figure.segments) {
                if (segment instanceof PolyLine) {
                    boolean first = true;
                    for (long p : ((PolyLine) segment).points) {
                        writer.writeLine(PsNumbers.formatCoordinate(Float.intBitsToFloat((int) p)) + " "
                                + PsNumbers.formatCoordinate(DrawingUtil.unpackY(p)) + (first ? " moveto" : " lineto"));
                        first = false;
                    }
                }
            }
            writer.writeLine("closepath");
        }
    }
}
