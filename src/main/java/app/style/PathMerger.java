package app.style;

import java.util.ArrayList;
import java.util.Comparator;
import render.output.DrawingUtil;

/** Merges outline paths into one polygon around them all. */
public final class PathMerger
{
	private PathMerger()
	{
	}

	/** The convex hull of every point of the paths, counter-clockwise from the left-most point (y pointing down, clockwise on screen). */
	public static EffectList merge(PathList paths)
	{
		ArrayList<Long> points = new ArrayList<>();
		for (EffectList path : paths.items)
			for (long p : path.points)
				points.add(p);
		points.sort(Comparator.comparingDouble((Long p) -> x(p)).thenComparingDouble(p -> DrawingUtil.unpackY(p)));
		int n = points.size();
		long[] hull = new long[2 * n];
		int k = 0;
		for (int i = 0; i < n; i++)
		{
			while (k >= 2 && cross(hull[k - 2], hull[k - 1], points.get(i)) <= 0)
				k--;
			hull[k++] = points.get(i);
		}
		for (int i = n - 2, lower = k + 1; i >= 0; i--)
		{
			while (k >= lower && cross(hull[k - 2], hull[k - 1], points.get(i)) <= 0)
				k--;
			hull[k++] = points.get(i);
		}
		return new EffectList(java.util.Arrays.copyOf(hull, n > 1 ? k - 1 : n));
	}

	private static float x(long p)
	{
		return Float.intBitsToFloat((int) p);
	}

	private static double cross(long o, long a, long b)
	{
		return (double) (x(a) - x(o)) * (DrawingUtil.unpackY(b) - DrawingUtil.unpackY(o)) - (double) (DrawingUtil.unpackY(a) - DrawingUtil.unpackY(o)) * (x(b) - x(o));
	}
}
