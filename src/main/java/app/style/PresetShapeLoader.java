/*
 * Loads preset shape definitions from an embedded XML resource into a map. Each entry is keyed by
 * a line's tag name and holds the whole raw line. The line reader and the resource stream are
 * closed in nested finally blocks, so the reader closes before the stream, even when reading
 * throws.
 */
package app.style;

import java.util.HashMap;
import render.output.LineReader;
import render.output.Registry;
import render.output.Resource;
import render.output.ResourceRegistry;
import render.output.ResourceStream;
import render.output.Resources;
import render.output.StringUtil;
import util.MapWriter;

public final class PresetShapeLoader
{
	public static HashMap<String, String> loadPresetShapes()
	{
		// Reads the shared resource registry before the resource is opened.
		Registry<Resource> registry = ResourceRegistry.resources;
		final String sResPath = "Aspose.Words.Resources.PresetShapeDefinitions.xml";
		ResourceStream dataStream = Resources.open(sResPath, StyleSheet.class);
		HashMap<String, String> result;
		try
		{
			LineReader reader = new LineReader(dataStream);
			try
			{
				result = new HashMap<String, String>(190);

				// Skip the two header lines
				reader.readLine();
				reader.readLine();

				for (;;)
				{
					String line = reader.readLine();

					// Reading stops at end of input or at the closing root tag, so the closing
					// line is never stored as an entry.
					if (line == null || StringUtil.startsWith(line, "</presetShapeDefinitons>", 5))
						break;

					int tagStartIndex = StringUtil.indexOf(line, "<", 5);
					int tagEndIndex = StringUtil.indexOf(line, ">", 5);
					int tagLength = tagEndIndex - tagStartIndex - 1;
					String tagName = line.substring(tagStartIndex + 1, tagStartIndex + 1 + tagLength);

					MapWriter.put(result, tagName, line);
				}
			}
			finally
			{
				reader.close();
			}
		}
		finally
		{
			dataStream.close();
		}
		return result;
	}

	public static Object lock = new Object();
	/**
	 * Volatile, so a map assigned to this field by one thread is visible to other threads without
	 * taking the lock.
	 */
	public static volatile HashMap<String, String> presetShapes;
}
