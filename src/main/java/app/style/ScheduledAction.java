package app.style;

/** An action that applies a value to a target when performed. */
public abstract class ScheduledAction {
    public final float value;
    public final ActionTarget target;

    protected ScheduledAction(float value, ActionTarget target) {
        this.value = value;
        this.target = target;
    }

    public abstract void perform();
}
