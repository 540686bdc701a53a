package app.style;

/** A group shape of a chart. */
public class ChartGroupShape {
}
