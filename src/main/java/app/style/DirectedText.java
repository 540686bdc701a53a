package app.style;

/** A formula text with its direction (gridDirection). */
public class DirectedText
{
	public int direction;
	public String text;
}
