package app.style;

/** A group of shapes (a group, canvas or drawing tree) as read. */
public class GroupShape extends CompositeShape
{
	public boolean loaded;

	/** Marks the group read completely. */
	public void finishLoading()
	{
		loaded = true;
	}
}
