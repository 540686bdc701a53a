/*
 * Turns a PathGeometry into PostScript path operators through a PsWriter. A single newpath starts
 * the whole path. In each figure, each poly-line becomes a moveto/lineto run and each arc becomes
 * arc or arcn on a scaled unit circle, and the figure ends with closepath.
 */
package render.output;

/** Writes a path's figures as newpath, moveto, lineto, arc and closepath. */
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
                    // Each poly-line starts a new subpath with moveto, even inside the same
                    // figure.
                    boolean first = true;
                    for (long p : ((PolyLine) segment).points) {
                        // x is the low 32 bits of the packed point read as float bits, and y comes
                        // from DrawingUtil.unpackY.
                        writer.writeLine(PsNumbers.formatCoordinate(Float.intBitsToFloat((int) p)) + " "
                                + PsNumbers.formatCoordinate(DrawingUtil.unpackY(p)) + (first ? " moveto" : " lineto"));
                        first = false;
                    }
                } else if (segment instanceof Arc) {
                    // The unit circle scaled to the bounds, joined to the current point if there is one.
                    Arc arc = (Arc) segment;
                    // Gives the radii. For example, bounds 10..30 by 0..10 give rx 10 and ry 5
                    // around the centre (20, 5).
                    float rx = arc.bounds.getWidth() / 2f, ry = arc.bounds.getHeight() / 2f;
                    // The current matrix is left on the operand stack before translate and scale,
                    // so the setmatrix below restores it and only this arc is built in the scaled
                    // space.
                    writer.writeLine("matrix currentmatrix " + PsNumbers.formatCoordinate(arc.bounds.left + rx) + " "
                            + PsNumbers.formatCoordinate(arc.bounds.top + ry) + " translate " + PsNumbers.formatNumber(rx) + " "
                            + PsNumbers.formatNumber(ry) + " scale");
                    // Angles are in degrees, and a negative sweep picks arcn. For example, start 0
                    // with sweep -90 writes "0 0 1 0 -90 arcn".
                    writer.writeLine("0 0 1 " + PsNumbers.formatNumber(arc.startAngle) + " "
                            + PsNumbers.formatNumber(arc.startAngle + arc.sweepAngle) + (arc.sweepAngle < 0 ? " arcn" : " arc"));
                    writer.writeLine("setmatrix");
                }
            }
            // Runs after every figure, so even an open poly-line gets closed.
            writer.writeLine("closepath");
        }
    }
}
