package app.style;

/**
 * Stand-in for the RTF reader's event handler base: the reader asks matchEvent for each event,
 * then feeds the handler the event's value and text; currentEvent() is the event being read.
 */
public abstract class EventHandler
{
    public final ParserState state;
    public final int flags;

    protected EventHandler(ParserState state, int flags)
    {
        this.state = state;
        this.flags = flags;
    }

    public ParseEvent currentEvent() { return state.event; }

    public void readValue(TokenReader token) {}

    public void applyText(TokenReader token) {}

    public abstract EventHandler matchEvent(ParseEvent event);
}
