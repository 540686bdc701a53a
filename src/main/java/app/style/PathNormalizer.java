package app.style;

import java.util.ArrayList;
import render.output.DrawingUtil;

/** Puts an outline in its plain form in place. */
public final class PathNormalizer
{
	private PathNormalizer()
	{
	}

	/** Drops repeated points (the closing one too) and starts the outline at its top-most, then left-most, point. */
	public static void normalize(EffectList outline)
	{
		ArrayList<Long> kept = new ArrayList<>();
		for (long p : outline.points)
			if (kept.isEmpty() || !DrawingUtil.equalsPoint(kept.get(kept.size() - 1), p))
				kept.add(p);
		if (kept.size() > 1 && DrawingUtil.equalsPoint(kept.get(0), kept.get(kept.size() - 1)))
			kept.remove(kept.size() - 1);
		int first = 0;
		for (int i = 1; i < kept.size(); i++)
		{
			float y = DrawingUtil.unpackY(kept.get(i)), fy = DrawingUtil.unpackY(kept.get(first));
			if (y < fy || y == fy && Float.intBitsToFloat((int) (long) kept.get(i)) < Float.intBitsToFloat((int) (long) kept.get(first)))
				first = i;
		}
		long[] points = new long[kept.size()];
		for (int i = 0; i < points.length; i++)
			points[i] = kept.get((first + i) % points.length);
		outline.points = points;
	}
}
