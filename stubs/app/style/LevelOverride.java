package app.style;

/** Stand-in for the document model's override of one level in a list override. */
public class LevelOverride
{
    public boolean overridesStartAt;
    public boolean overridesFormat;
    public int startAt;
    /** The replacing level, used when overridesFormat is set. */
    public ListLevel level;
}
