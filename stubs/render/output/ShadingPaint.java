// Stand-in for the PDF engine's axial shading pattern (PatternType 2, ShadingType 2).
package render.output;

public class ShadingPaint extends PdfObject {
    public final SampledFunction function;
    public final long start;
    public final long end;
    public final ExtendMode mode;
    public final Transform colorSpace;

    public ShadingPaint(FontDocument document, SampledFunction function, long start, long end, ExtendMode mode,
            Transform colorSpace) {
        super(document);
        this.function = function;
        this.start = start;
        this.end = end;
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    public String reference() {
        return objectRef + " 0 R";
    }

    public void writeTo(CharacterSet set) {
        ContentWriter w = new ContentWriter();
        w.write("<</PatternType 2/Shading <</ShadingType 2");
        w.writeKeyName("/ColorSpace", mode == ExtendMode.MASK ? "/DeviceGray" : "/DeviceRGB");
        w.write("/Coords ");
        w.writeArray(new float[] {Float.intBitsToFloat((int) start), Float.intBitsToFloat((int) (start >>> 32)),
                Float.intBitsToFloat((int) end), Float.intBitsToFloat((int) (end >>> 32))});
        w.write("/Function <<");
        function.writeFunctionDict(w);
        w.write(">>>>/Matrix ");
        w.writeArray(new float[] {colorSpace.a, colorSpace.b, colorSpace.c, colorSpace.d, colorSpace.e, colorSpace.f});
        w.write(">>");
        set.add(objectRef, w.toString());
    }
}
