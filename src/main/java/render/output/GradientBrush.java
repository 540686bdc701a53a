package render.output;

/** A gradient with optional colour stops, or else optional blend positions and factors. */
public abstract class GradientBrush extends TransformableBrush {
    public int wrapMode;
    public ColorStop[] colorStops;
    public float[] blendPositions;
    public float[] blendFactors;

    protected GradientBrush(int type) {
        super(type);
    }
}
