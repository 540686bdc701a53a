/*
 * Formats the month, day and year fields of a date under a Hebrew calendar. Months and weekdays
 * come out as transliterated Latin names, and years and days of the month as decimal numbers.
 * formatHebrewField reads every part from the HebrewCalendar created in the constructor, and
 * supportsField tells callers which letters it accepts. getHebrewLocale returns one shared
 * culture, looked up once from the "he-IL" tag.
 */
package app.style;

import render.output.CalendarSystem;
import render.output.CultureInfo;
import render.output.Cultures;
import render.output.HebrewCalendar;
import render.output.Matrix3;

public final class HebrewDateFormatter extends CalendarFormatter
{
    public static CultureInfo hebrewLocale = Cultures.forName("he-IL");
    
    public HebrewDateFormatter() {
        super(new HebrewCalendar());
    }
    
    @Override
    public final boolean supportsField(final char c, final int n) {
        // Returns true for exactly the three letters that formatHebrewField handles. Any other
        // letter passed there throws.
        return c == 'M' || c == 'd' || c == 'y';
    }
    
    @Override
    public final String formatHebrewField(final Matrix3 matrix3, final char c, final int n) {
        switch (c) {
            case 'M': {
                // The calendar's month is shifted onto one 1–14 name scale that covers both year
                // lengths. In a leap year, months after 5 move up 1, so 6 is "Adar Alef" and 7 is
                // "Adar Beit". In a common year, months after 6 move up 2, so 6 stays "Adar" and 7
                // becomes 9, "Nissan". The last month lands on 14, "Elul", either way (13+1 or
                // 12+2).
                int month = ((CalendarSystem)this.calendar).getMonth(matrix3);
                if (((CalendarSystem)this.calendar).isLeapYear(((CalendarSystem)this.calendar).getYear(matrix3), 0)) {
                    if (month > 5) {
                        ++month;
                    }
                }
                else if (month > 6) {
                    month += 2;
                }
                switch (month) {
                    case 1: {
                        return "Tishrei";
                    }
                    case 2: {
                        return "Cheshvan";
                    }
                    case 3: {
                        return "Kislev";
                    }
                    case 4: {
                        return "Tevet";
                    }
                    case 5: {
                        return "Shevat";
                    }
                    case 6: {
                        return "Adar";
                    }
                    case 7: {
                        return "Adar Alef";
                    }
                    case 8: {
                        return "Adar Beit";
                    }
                    case 9: {
                        return "Nissan";
                    }
                    case 10: {
                        return "Iyar";
                    }
                    case 11: {
                        return "Sivan";
                    }
                    case 12: {
                        return "Tamuz";
                    }
                    case 13: {
                        return "Av";
                    }
                    case 14: {
                        return "Elul";
                    }
                    // A month number the shift cannot place on the scale, such as 0, or 14 in a
                    // leap year, which becomes 15, throws here.
                    default: {
                        throw new IllegalArgumentException();
                    }
                }
            }
            case 'y': {
                return Integer.toString(((CalendarSystem)this.calendar).getYear(matrix3));
            }
            case 'd': {
                // When n is above 2, the weekday name is returned; when n is 2 or less, the day of
                // the month is returned as a plain number without padding, so day 5 gives "5" for
                // either value of n.
                if (n > 2) {
                    // Day-of-week 0 maps to "Yom Rishon" and 6 to "Shabat"; any other value
                    // throws.
                    switch (((CalendarSystem)this.calendar).getDayOfWeek(matrix3)) {
                        case 0: {
                            return "Yom Rishon";
                        }
                        case 1: {
                            return "Yom Sheni";
                        }
                        case 2: {
                            return "Yom Shlishi";
                        }
                        case 3: {
                            return "Yom Revi'i";
                        }
                        case 4: {
                            return "Yom Chamishi";
                        }
                        case 5: {
                            return "Yom Shishi";
                        }
                        case 6: {
                            return "Shabat";
                        }
                        default: {
                            throw new IllegalArgumentException();
                        }
                    }
                }
                else {
                    return Integer.toString(((CalendarSystem)this.calendar).getDayOfMonth(matrix3));
                }
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    @Override
    public final CultureInfo getHebrewLocale() {
        return HebrewDateFormatter.hebrewLocale;
    }
}
