package app.style;

/** What an expression is evaluated for: the field it belongs to. */
public class EvalContext
{
    public final Value target;
    public final int mode;

    public EvalContext(Value target, int mode)
    {
        this.target = target;
        this.mode = mode;
    }
}
