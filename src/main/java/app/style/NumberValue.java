package app.style;

/** A number value. */
public class NumberValue extends ExprValue
{
    public final double number;

    public NumberValue(double number) { this.number = number; }

    @Override
    public String toText() { return number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE ? Long.toString((long) number) : Double.toString(number); }

    @Override
    public double toNumber() { return number; }
}
