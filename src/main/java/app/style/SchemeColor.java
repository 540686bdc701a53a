package app.style;

/** a:schemeClr: a theme colour slot (a SchemeColorNames index). */
public final class SchemeColor extends DmlColor
{
	public int scheme;
}
