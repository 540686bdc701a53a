package render.output;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads UTF-8 text lines from a stream. */
public final class LineReader
{
	private final BufferedReader reader;

	public LineReader(InputStream stream)
	{
		reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}

	/** The next line without its end, or null at the end of the stream. */
	public String readLine()
	{
		try
		{
			return reader.readLine();
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void close()
	{
		try
		{
			reader.close();
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
