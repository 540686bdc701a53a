/*
 * Wraps a PathData as a PathItem that is never closed, with copying, equality and hashing all
 * delegated to the wrapped path.
 */
package app.style;

import app.core.PathData;
import app.util.ObjectUtil;

public class PathWrapper implements PathItem
{
	public PathData path;

	@Override
	public PathItem copy()
	{
		// The copy gets its own PathData of the same type, filled from this one, rather than
		// sharing the wrapped object.
		final PathData copy = new PathData(this.path.pathType);
		copy.copyFrom(this.path);
		return new PathWrapper(copy);
	}

	public PathWrapper(final PathData path)
	{
		this.path = path;
	}

	@Override
	public boolean equals(final Object o)
	{
		// Needs the exact class PathWrapper, so an instance of a subclass is equal only to itself;
		// hashCode hashes the same path, keeping the two consistent.
		return !ObjectUtil.referenceEquals((Object) null, o) && (ObjectUtil.referenceEquals((Object) this, o) || (o.getClass() == PathWrapper.class && this.path.equals(((PathWrapper) o).path)));
	}

	@Override
	public int hashCode()
	{
		return this.path.hashCode();
	}

	@Override
	public boolean isClosed()
	{
		return false;
	}
}
