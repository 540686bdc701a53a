package app.style;

import render.output.Command;

/** Stand-in for the field engine's command that shows a state's whole result instead of one range. */
public class RangeCommand extends Command
{
    public RangeCommand(Value field, Object range)
    {
        super(field, range);
    }
}
