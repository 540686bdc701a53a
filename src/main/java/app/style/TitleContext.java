package app.style;

/** Where a title label is built for. */
public class TitleContext
{
}
