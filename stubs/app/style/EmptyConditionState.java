package app.style;

/** Stand-in for the field engine's state without a condition: it always takes the first result. */
public class EmptyConditionState implements ConditionState
{
    /** The record the state was built at. */
    public final Object record;

    public EmptyConditionState(Object record) { this.record = record; }

    @Override
    public boolean useFirst() { return true; }

    @Override
    public boolean isUnion() { return false; }

    @Override
    public Object getRange() { return null; }
}
