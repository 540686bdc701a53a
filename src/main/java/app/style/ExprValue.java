package app.style;

/**
 * The value of a field expression. As the state of an IF field, a true value (non-zero) chooses
 * the first result and a false one the second; an error is shown whole, by its text.
 */
public abstract class ExprValue implements ConditionState
{
    public abstract String toText();

    public abstract double toNumber();

    public boolean isError() { return false; }

    @Override
    public boolean useFirst() { return toNumber() != 0; }

    @Override
    public boolean isUnion() { return isError(); }

    @Override
    public Object getRange() { return toText(); }
}
