package app.style;

/** Text settings of chart labels. */
public final class TextOptions
{
	/** Joins the levels of a multi-level category label. */
	public static String separator = " ";
}
