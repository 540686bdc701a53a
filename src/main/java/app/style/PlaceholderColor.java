package app.style;

/** a:schemeClr val="phClr": the colour the style reference supplies. */
public final class PlaceholderColor extends DmlColor
{
}
