/*
 * Reads Hebrew year, month, day and weekday for a Gregorian date in a Matrix3 (year, 1-based
 * month, day). Each call builds a fresh ICU Hebrew calendar set to noon UTC of that date.
 */
package render.output;

/** The Hebrew calendar, handing on to the platform's ICU Hebrew calendar. */
public final class HebrewCalendar extends CalendarSystem {
    private android.icu.util.HebrewCalendar at(Matrix3 date) {
        android.icu.util.GregorianCalendar g = new android.icu.util.GregorianCalendar(
                android.icu.util.TimeZone.getTimeZone("UTC"));
        g.clear();
        // ICU months are 0-based, hence the minus one.
        g.set(date.first, date.second - 1, date.third, 12, 0);
        android.icu.util.HebrewCalendar h = new android.icu.util.HebrewCalendar(
                android.icu.util.TimeZone.getTimeZone("UTC"));
        h.setTime(g.getTime());
        return h;
    }

    @Override
    public int getYear(Matrix3 date) {
        return at(date).get(android.icu.util.Calendar.YEAR);
    }

    @Override
    public int getMonth(Matrix3 date) {
        android.icu.util.HebrewCalendar h = at(date);
        // ICU counts 13 months every year (ADAR_1 = 5 is skipped in common years)
        int month = h.get(android.icu.util.Calendar.MONTH);
        // In a common year, ICU month 4 gives 5 and ICU month 6 gives 6.
        return isLeapYear(h.get(android.icu.util.Calendar.YEAR), 0) || month < 5 ? month + 1 : month;
    }

    @Override
    public int getDayOfMonth(Matrix3 date) {
        return at(date).get(android.icu.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getDayOfWeek(Matrix3 date) {
        return at(date).get(android.icu.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    public boolean isLeapYear(int year, int era) {
        // Seven years of each 19-year cycle are leap. For year 5784, 7 × 5784 + 1 = 40489 = 19 ×
        // 2131, leaving 0, which is below 7.
        return (7 * year + 1) % 19 < 7;
    }
}
