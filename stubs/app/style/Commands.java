package app.style;

import render.output.Command;

/** Stand-in for the field engine's command helpers: a placeholder text result, and updating a field. */
public final class Commands
{
    private Commands() { }

    /** A command that shows the text in place of the field's result. */
    public static Command createPlaceholder(Value field, String text)
    {
        return new ActionCommand(field, text, true);
    }

    /** Marks the field for a new result; with keep the change mark is kept as it is. */
    public static void update(Value field, Object result, boolean keep)
    {
        if (!keep)
            field.refresh();
    }
}
