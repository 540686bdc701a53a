package app.style;

/** An error result; its text is the message. */
public class ErrorValue extends ExprValue
{
    public final String message;

    public ErrorValue(String message) { this.message = message; }

    @Override
    public String toText() { return message; }

    @Override
    public double toNumber() { return Double.NaN; }

    @Override
    public boolean isError() { return true; }
}
