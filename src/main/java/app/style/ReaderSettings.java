package app.style;

/** How a part is read. */
public class ReaderSettings
{
}
