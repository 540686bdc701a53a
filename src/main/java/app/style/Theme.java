package app.style;

/** The theme of the document a part belongs to. */
public class Theme
{
}
