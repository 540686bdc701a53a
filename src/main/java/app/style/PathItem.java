package app.style;

/** One item of a wrap outline. */
public interface PathItem
{
	PathItem copy();

	boolean isClosed();
}
