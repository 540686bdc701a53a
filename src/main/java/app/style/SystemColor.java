package app.style;

/** a:sysClr: a system colour name with its last computed value. */
public final class SystemColor extends DmlColor
{
	public String value;
	public String lastColor;
}
