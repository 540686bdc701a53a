package app.style;

/** What a diagram layout is made from. */
public interface LayoutSource
{
}
