/*
 * A numeric expression value that becomes text through StyleDeclaration.number and returns itself
 * as a number.
 */
package app.style;

/** A number value. */
public class NumberValue extends ExprValue
{
    public final double number;

    public NumberValue(double number) { this.number = number; }

    @Override
    public String toText() { return StyleDeclaration.number(number); }

    @Override
    public double toNumber() { return number; }
}
