package app.style;

/** Per-point scales of a series group. */
public final class DeviationCalc
{
	private DeviationCalc()
	{
	}

	/**
	 * For each point index of the group, the sum of the series' absolute values there divided by
	 * 100, the scale of a percent-stacked point; 1 where the sum is 0.
	 */
	public static double[] compute(SeriesGroup group)
	{
		int max = -1;
		for (Series series : group.getSeries())
			max = Math.max(max, series.getMaxPointIndex());
		double[] scales = new double[max + 1];
		for (int index = 0; index <= max; index++)
		{
			double sum = 0;
			for (Series series : group.getSeries())
			{
				CachePoint point = series.getValueRangeFormat().pointAt(index);
				if (!CachePoint.isMissing(point))
					sum += Math.abs(point.value());
			}
			scales[index] = sum == 0 ? 1 : sum / 100;
		}
		return scales;
	}
}
