package app.style;

/** Stand-in for the document model's run formatting of a special character. */
public class RunFormatting
{
}
