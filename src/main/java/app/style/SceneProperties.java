/*
 * Holds 3-D scene settings as an ordered list of names. copy gives a separate list, and equality
 * and hashing follow the list's contents and order.
 */
package app.style;

import java.util.ArrayList;

/** A shape's 3-D scene settings, as a list of named values. */
public final class SceneProperties implements Cloneable
{
	public ArrayList<String> values = new ArrayList<>();

	public int getCount()
	{
		return values.size();
	}

	public SceneProperties copy()
	{
		SceneProperties copy = new SceneProperties();
		copy.values.addAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof SceneProperties && ((SceneProperties) o).values.equals(values);
	}

	@Override
	public int hashCode()
	{
		return values.hashCode();
	}
}
