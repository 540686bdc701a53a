/*
 * Contract for turning dates and numbers into text by a pattern.
 */
package app.style;

import java.util.Date;

public interface ValueFormatter
{
    public String formatDate(Date date, String pattern, int hourFormat);
    public String formatNumber(double n, String pattern);
}
