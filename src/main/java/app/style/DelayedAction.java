/*
 * Performing applies the stored value to the target, and only after that marks the target done.
 */
package app.style;

public final class DelayedAction extends ScheduledAction
{
    public DelayedAction(final float value, final ActionTarget target) {
        super(value, target);
    }
    
    @Override
    public final void perform() {
        target.apply(value);
        target.setDone(true);
    }
}
