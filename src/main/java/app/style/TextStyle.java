package app.style;

/** A shape's default text style: font size in points and the bold and italic flags. */
public final class TextStyle implements Cloneable
{
	public double fontSize;
	public boolean bold;
	public boolean italic;

	public TextStyle copy()
	{
		try
		{
			return (TextStyle) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof TextStyle))
			return false;
		TextStyle t = (TextStyle) o;
		return t.fontSize == fontSize && t.bold == bold && t.italic == italic;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(fontSize) ^ (bold ? 2 : 0) ^ (italic ? 4 : 0);
	}
}
