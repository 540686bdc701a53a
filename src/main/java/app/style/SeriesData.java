package app.style;

/** The data a shape or chart series refers to. */
public class SeriesData
{
}
