package app.style;

/** Stand-in for the field engine's factory of condition states for a document. */
public interface ObjectFactory
{
    ConditionState create(StyleSheet sheet, ContextKey reference);
}
