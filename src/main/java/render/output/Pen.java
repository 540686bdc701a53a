package render.output;

/** A line style. Zero means the default for each int field; the miter limit defaults to 10. */
public class Pen {
    public StrokeStyle stroke = new StrokeStyle();
    public float width = 1f;
    public int startCap;
    public int endCap;
    public int lineJoin;
    public float miterLimit = 10f;
    /** 5 is a custom dash pattern. */
    public int dashStyle;
    public int dashCap;
    public float dashOffset;
    public float[] dashPattern;
    public int alignment;
    public float[] compoundArray = new float[0];
}
