package app.style;

/** Stand-in for the format of a text node. */
public class TextNodeFormat extends NodeFormat
{
}
