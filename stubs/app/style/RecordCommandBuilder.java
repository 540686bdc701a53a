package app.style;

import render.output.Command;

/** Stand-in for the field engine's command builder of a record field: it shows the record the merge is at. */
public class RecordCommandBuilder
{
    public final Value field;

    public RecordCommandBuilder(Value field) { this.field = field; }

    public Command build()
    {
        return new ActionCommand(field, String.valueOf(field.owner().getStyleSheet().model.current()), true);
    }
}
