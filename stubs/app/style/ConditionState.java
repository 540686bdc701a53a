package app.style;

/**
 * Stand-in for the field engine's condition state: whether a condition chose the first of a
 * field's two results, or gives one whole result of its own (getRange) instead.
 */
public interface ConditionState
{
    boolean useFirst();

    boolean isUnion();

    Object getRange();
}
