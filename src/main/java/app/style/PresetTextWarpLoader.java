/*
 * Reads the preset text warp definitions resource into a map from each definition's element name
 * to its full source line. The first two lines are skipped, and reading stops at the closing root
 * line or at end of stream. The reader is closed in the finally block, whether parsing succeeds or
 * fails.
 */
package app.style;

import java.util.HashMap;

public final class PresetTextWarpLoader implements PresetLoader
{
	public static Object lock = new Object();
	public static volatile HashMap<String, String> cachedDefinitions;

	public static HashMap<String, String> loadDefinitions()
	{
		render.output.Registry<render.output.Resource> encodings = render.output.ResourceRegistry.resources;
		render.output.ResourceStream inputStream = render.output.Resources.open("Aspose.Words.Resources.PresetTextWarpDefinitions.xml", render.output.Resources.class);
		render.output.LineReader reader = new render.output.LineReader(inputStream);

		try
		{
			final int capacity = 190;

			HashMap<String, String> definitions = new HashMap<String, String>(capacity);

			// Skip unneeded lines.
			reader.readLine();
			reader.readLine();

			while (true)
			{
				String line = reader.readLine();

				// Returning here is the only normal exit; the finally block still closes the
				// reader.
				if (line == null || render.output.StringUtil.startsWith(line, "</presetTextWarpDefinitions>", 5))
					return definitions;

				// The name is the text between the line's first '<' and first '>', so a line
				// starting "<abc>" is stored under "abc".
				int startTagIndex = render.output.StringUtil.indexOf(line, "<", 5);
				int endTagIndex = render.output.StringUtil.indexOf(line, ">", 5);
				int nameStartIndex = startTagIndex + 1;
				int nameLength = endTagIndex - startTagIndex - 1;
				String name = line.substring(nameStartIndex, nameStartIndex + nameLength);

				util.MapWriter.put(definitions, name, line);
			}
		}
		finally { reader.close(); }
	}
}
