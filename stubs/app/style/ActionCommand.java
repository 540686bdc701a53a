package app.style;

import render.output.Command;

/** Stand-in for the field engine's command that shows one result: a text, a range or a state's choice. */
public class ActionCommand extends Command
{
    /** For a text result: whether it is put in as it is, without the field's formatting. */
    public final boolean plain;

    public ActionCommand(Value field, ConditionState state)
    {
        super(field, state);
        plain = false;
    }

    public ActionCommand(Value field, CellRange range)
    {
        super(field, range);
        plain = false;
    }

    public ActionCommand(Value field, String text, boolean plain)
    {
        super(field, text);
        this.plain = plain;
    }
}
