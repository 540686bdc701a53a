package app.style;

/** The context a layout is made in. */
public class LayoutContext
{
}
