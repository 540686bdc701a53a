package app.style;

/** Flat text in a style label: its z coordinate as written. */
public class FlatText
{
	public String z;
}
