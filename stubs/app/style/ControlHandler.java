package app.style;

/**
 * Stand-in for the RTF reader's destination handler base: the reader calls handlerFor for each
 * destination it opens, then feeds the chosen handler's callbacks; current() is the innermost
 * open destination.
 */
public abstract class ControlHandler
{
    public final ParserContext owner;
    public final int flags;

    protected ControlHandler(ParserContext owner, int flags)
    {
        this.owner = owner;
        this.flags = flags;
    }

    public Destination current() { return owner.destinations.peek(); }

    public void onStart(Token token) {}

    public void onText(Token token) {}

    public void onControlWord(Token token) {}

    public void onEnd() {}

    public abstract ControlHandler handlerFor(Destination destination);
}
