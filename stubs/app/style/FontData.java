package app.style;

/** Stand-in for the document model's field font data: the primary and secondary font names and their context. */
public class FontData
{
    public String primaryName;
    public String secondaryName;
    public Object context;

    public String getPrimaryFont() { return primaryName; }

    public String getSecondaryFont() { return secondaryName; }

    public Object getContext() { return context; }
}
