package app.style;

/** Stand-in for the field engine's key of the place a condition state is made for. */
public class ContextKey
{
}
