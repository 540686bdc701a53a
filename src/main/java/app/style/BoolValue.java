package app.style;

/** A true/false value (1 or 0 as a number). */
public class BoolValue extends ExprValue
{
    public final boolean value;

    public BoolValue(boolean value) { this.value = value; }

    @Override
    public String toText() { return value ? "1" : "0"; }

    @Override
    public double toNumber() { return value ? 1 : 0; }

    /** null for null. */
    public static BoolValue of(Boolean value) { return value == null ? null : new BoolValue(value); }

    public boolean isTrue() { return value; }
}
