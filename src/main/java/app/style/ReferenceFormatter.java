package app.style;

/** Formula text of a field range: runs of white space become one space, and the ends are trimmed. */
public final class ReferenceFormatter
{
    private ReferenceFormatter() { }

    public static String format(String text)
    {
        return text.trim().replaceAll("\\s+", " ");
    }
}
