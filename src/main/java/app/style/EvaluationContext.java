package app.style;

import java.util.HashMap;

/** The guide values (w, h, adjust values, earlier guides) a formula reads by name. */
public class EvaluationContext
{
	public final HashMap<String, Double> values = new HashMap<>();

	public double getValue(String name)
	{
		Double value = values.get(name);
		if (value == null)
			throw new IllegalArgumentException("Unknown guide: " + name);
		return value;
	}
}
