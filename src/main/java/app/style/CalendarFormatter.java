/*
 * Abstract base for formatting date fields in one calendar, which is held as a plain Object.
 */
package app.style;

import render.output.CultureInfo;
import render.output.Matrix3;

/** Formats the fields of a date in one calendar. */
public abstract class CalendarFormatter
{
    public final Object calendar;

    protected CalendarFormatter(final Object calendar) {
        this.calendar = calendar;
    }

    /**
     * Subclasses report whether they handle the field given by c and n; formatHebrewField then
     * formats it.
     */
    public abstract boolean supportsField(char c, int n);

    public abstract String formatHebrewField(Matrix3 date, char c, int n);

    public abstract CultureInfo getHebrewLocale();
}
