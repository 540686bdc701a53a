package render.output;

/** A brush that may carry its own transform (null means none). */
public abstract class TransformableBrush extends Brush {
    public AffineMatrix transform;

    protected TransformableBrush(int type) {
        super(type);
    }

    public AffineMatrix getTransform() {
        return transform;
    }
}
