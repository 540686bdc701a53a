package render.output;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A stream over one resource bundled with the library. */
public class ResourceStream extends FilterInputStream
{
	public ResourceStream(InputStream in)
	{
		super(in);
	}

	@Override
	public void close()
	{
		try
		{
			super.close();
		}
		catch (java.io.IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
