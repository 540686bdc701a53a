package app.style;

/** A diagram point's border settings. */
public class BorderSettings
{
}
