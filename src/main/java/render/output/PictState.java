/*
 * Collects PICT drawing calls into nested shape groups. push nests a group inside the one on top
 * of the stack, and each draw call wraps its segment in a one-figure ShapeItem styled by the mode
 * and adds it to the top group. same() remembers the last real rectangle for the "same" opcodes. A
 * group must be pushed before any draw call, since the draw methods use current() directly.
 */
package render.output;

import java.util.ArrayDeque;

/**
 * Drawing state of a PICT reader: the stack of shape groups, pen, text and colour settings. Each
 * draw call adds a shape to the current group; Rect.EMPTY stands for the previous rectangle
 * (the "same" opcodes). Modes: 0 frame, 1 paint, 2 erase, 3 invert, 4 fill.
 */
public class PictState {
    public final RenderTarget target;
    /**
     * The top of this stack is the group that new shapes go into.
     */
    public final ArrayDeque<ShapeContainer> states = new ArrayDeque<>();
    public final IntMap<String> fonts = new IntMap<>(4);
    public String currentFont;
    public int textFace;
    public int textSize;
    public long textRatio;
    public float penWidth = 1f;
    public byte[] penPattern;
    public byte[] fillPattern;
    public long ovalSize;
    public long penLocation;
    public long textLocation;
    public ArgbColor foreColor = new ArgbColor(255, 0, 0, 0);
    public ArgbColor backColor = new ArgbColor(255, 255, 255, 255);
    public Rect frame;
    /**
     * Starts as EMPTY, so a "same" call before any real rectangle gets EMPTY back.
     */
    private Rect lastRect = Rect.EMPTY;

    public PictState(RenderTarget target) {
        this.target = target;
    }

    public ShapeContainer current() {
        // Returns null while no group has been pushed.
        return states.peek();
    }

    /** Opens a group inside the current one. */
    public void push(ShapeContainer container) {
        // The first container pushed becomes the root and is not added to anything.
        if (current() != null) {
            current().addShape(container);
        }
        states.push(container);
    }

    public void drawLine(long from, long to) {
        final PolyLine line = new PolyLine();
        line.points.add(from);
        line.points.add(to);
        add(line, 0);
        // Keeps the end point as the pen location.
        penLocation = to;
    }

    public void drawShortLine(long from, byte dh, byte dv) {
        // dh and dv are signed offsets added to x and y. For example, from (10,20) with dh -2 and
        // dv 3 the line ends at (8,23).
        drawLine(from, DrawingUtil.packFloats(Float.intBitsToFloat((int) from) + dh, DrawingUtil.unpackY(from) + dv));
    }

    public void drawText(long origin, String text) {
        textLocation = origin;
        current().addShape(new TextShape(origin, text, currentFont, textSize, textFace));
    }

    public void drawRect(Rect rect, int mode) {
        // fromRect builds a closed five-point poly-line, and only that segment is taken and
        // rewrapped by add.
        add(PathFigure.fromRect(same(rect)).segments.get(0), mode);
    }

    public void drawRoundRect(Rect rect, int mode) {
        // Drawn with the same outline as drawRect.
        drawRect(rect, mode);
    }

    public void drawOval(Rect rect, int mode) {
        // A full ellipse, from 0 with a 360 sweep.
        add(new Arc(same(rect), 0, 360), mode);
    }

    /**
     * The -90 shifts PICT angles onto the arc's zero. For example, a startAngle of 90 (3 o'clock)
     * becomes 0.
     */
    public void drawArc(Rect rect, short startAngle, short arcAngle, int mode) {
        // PICT angles run clockwise from 12 o'clock.
        add(new Arc(same(rect), startAngle - 90, arcAngle), mode);
    }

    public void drawPolygon(long[] points, int mode) {
        final PolyLine line = new PolyLine();
        for (long point : points) {
            line.points.add(point);
        }
        add(line, mode);
    }

    public void drawBits(BitsRecord record) {
        // With no pixel data, the image is empty. pixelType 16 goes to decode16Bit, which itself
        // falls back to decodeDirect unless pixelSize is 16. Any other type uses decodeDirect.
        final byte[] data = record.pixels.data == null ? Placeholders.emptyImage()
                : record.pixMap.pixelType == 16 ? record.pixels.decode16Bit(this) : record.pixels.decodeDirect();
        // The image size comes from the destination rectangle, not the pixel map bounds.
        current().addShape(new RasterImage(record.dstRect.getWidth(), record.dstRect.getHeight(), data));
    }

    /** A run of text at a packed origin. */
    public static final class TextShape implements Shape {
        public final long origin;
        public final String text;
        public final String font;
        public final int size;
        public final int face;

        TextShape(long origin, String text, String font, int size, int face) {
            this.origin = origin;
            this.text = text;
            this.font = font;
            this.size = size;
            this.face = face;
        }
    }

    private Rect same(Rect rect) {
        // This is an identity test, so only the shared EMPTY instance means "same". A zero
        // rectangle from fromBounds is stored as a new one.
        if (rect != Rect.EMPTY) {
            lastRect = rect;
        }
        return lastRect;
    }

    private void add(Object segment, int mode) {
        final PathFigure figure = new PathFigure();
        figure.addSegment(segment);
        final ShapeItem shape = new ShapeItem();
        shape.geometry.figures.add(figure);
        // Mode 0 (frame) strokes with a fresh pen. Mode 2 (erase) fills with backColor, and every
        // other mode fills with foreColor.
        if (mode == 0) {
            shape.pen = new Pen();
            // penWidth goes into the stroke style's width, not into Pen.width.
            shape.pen.stroke.width = penWidth;
        } else {
            shape.brush = mode == 2 ? backColor : foreColor;
        }
        current().addShape(shape);
    }
}
