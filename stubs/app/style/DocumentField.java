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
    /** The update tracker of the document the field is in; null while the field is not in one. */
    public FieldUpdateNode tracker;
    public int fieldKind;

    public Start getStart() { return new Start(sheet); }

    public boolean isAttached() { return tracker != null; }

    public int getFieldKind() { return fieldKind; }

    /** The field's result (part 0: from its separator to its end) or its whole span. */
    public ColorReference getRange(int part)
    {
        return part == 0 && separator != null ? new ColorReference(separator, true, end, false) : new ColorReference(start, false, end, true);
    }

    public SwitchSet getSwitches() { return switches; }

    /** The formatter of the field's result; a field that builds its value by factory has none. */
    public FieldResultFormatter createFormatter() { return null; }

    /** The field's begin mark as the field knows it: the sheet the field is in. */
    public static class Start extends FieldBegin
    {
        public final StyleSheet ownerSheet;

        public Start(StyleSheet ownerSheet)
        {
            super(null, null, 0);
            this.ownerSheet = ownerSheet;
        }

        public StyleSheet getOwnerSheet() { return ownerSheet; }
    }
}
