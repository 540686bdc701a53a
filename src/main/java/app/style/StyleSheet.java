package app.style;

/** The document the style parts belong to. */
public class StyleSheet
{
}
