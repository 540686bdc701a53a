package app.style;

/** Stand-in for the engine's markup a parse node was read from. */
public class WrappedMarkup
{
}
