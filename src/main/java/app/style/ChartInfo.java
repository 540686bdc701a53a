package app.style;

/** What a chart title belongs to. */
public class ChartInfo
{
}
