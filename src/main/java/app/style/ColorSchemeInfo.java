package app.style;

/** The colour scheme a diagram point uses. */
public class ColorSchemeInfo
{
}
