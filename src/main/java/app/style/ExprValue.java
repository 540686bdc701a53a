package app.style;

/** The value of a field expression. */
public abstract class ExprValue
{
    public abstract String toText();

    public abstract double toNumber();

    public boolean isError() { return false; }
}
