package app.style;

/** One level of a list override's level set, wrapping the definition's level. */
public class LevelEntry
{
    public final ListLevel level;

    public LevelEntry(ListLevel level) { this.level = level; }
}
