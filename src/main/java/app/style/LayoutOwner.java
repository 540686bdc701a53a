package app.style;

/** What owns a diagram layout node. */
public class LayoutOwner
{
}
