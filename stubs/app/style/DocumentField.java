package app.style;

import java.util.Arrays;
import render.output.FieldResultFormatter;

/**
 * Stand-in for the field engine's field: its start (which knows the sheet the field is in), its
 * switches, and the formatter that builds its result.
 */
public abstract class DocumentField extends Value
{
    public final SwitchSet switches = new SwitchSet();

    public Start getStart() { return new Start(sheet); }

    public SwitchSet getSwitches() { return switches; }

    /** The formatter of the field's result; a field that builds its value by factory has none. */
    public FieldResultFormatter createFormatter() { return null; }

    public static class Start
    {
        public final StyleSheet ownerSheet;

        public Start(StyleSheet ownerSheet) { this.ownerSheet = ownerSheet; }

        public StyleSheet getOwnerSheet() { return ownerSheet; }
    }
}
