package app.style;

/**
 * What colour values are read against: percentages in DrawingML's strict form ("50%") or its
 * transitional form (thousandths of a percent, "50000").
 */
public class ColorContext
{
	public boolean strict;
}
