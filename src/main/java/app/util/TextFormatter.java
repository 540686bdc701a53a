/*
 * Formats "{0}"-style patterns by passing the pattern and arguments on to
 * render.output.MessageFormat.
 */
package app.util;

/** "{0}"-style message formatting. */
public final class TextFormatter
{
    private TextFormatter() {}

    public static String format(String pattern, Object... args)
    {
        return render.output.MessageFormat.format(pattern, args);
    }
}
