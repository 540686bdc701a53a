package app.style;

/** An action that paints a stroke value into a target. */
public abstract class StrokeAction {
    public final float value;
    public final StrokeTarget target;

    protected StrokeAction(float value, StrokeTarget target) {
        this.value = value;
        this.target = target;
    }

    public abstract void paint();
}
