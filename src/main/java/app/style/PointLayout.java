package app.style;

/** The layout of one diagram point. */
public class PointLayout
{
}
