package render.output;

/** A calendar that reads the fields of a Gregorian date (a Matrix3 of year, month, day). */
public abstract class CalendarSystem {
    public abstract int getYear(Matrix3 date);

    /** The month's ordinal within its year, from 1. */
    public abstract int getMonth(Matrix3 date);

    public abstract int getDayOfMonth(Matrix3 date);

    /** 0 is Sunday. */
    public abstract int getDayOfWeek(Matrix3 date);

    public abstract boolean isLeapYear(int year, int era);
}
