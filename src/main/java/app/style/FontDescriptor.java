package app.style;

/** A font a diagram point names. */
public class FontDescriptor
{
}
