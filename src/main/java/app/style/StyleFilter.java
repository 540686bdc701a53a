package app.style;

/** Which points of a diagram's data model a style query keeps. */
public interface StyleFilter
{
	boolean accepts(StyleSheet2 point);
}
