package render.output;

import app.style.Value;

/** Stand-in for the field engine's result formatter base: the field it formats; onStart runs before formatting. */
public abstract class ValueRuleBase extends FieldResultFormatter
{
    public final Value value;

    protected ValueRuleBase(Value value) { this.value = value; }

    public abstract void onStart();
}
