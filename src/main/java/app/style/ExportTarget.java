/*
 * Declares what an export target supplies: text escaping, formatting of indexes, colors and bytes,
 * named entries, a title, readiness and its conversion context.
 */
package app.style;


import java.util.ArrayList;

public interface ExportTarget
{
    String escapeText(String text);

    String getName();

    ArrayList<String> getEntries();

    boolean isEmpty();

    String getTitle();

    String formatIndex(int index);

    String formatColor(ColorValue color);

    String encodeBytes(byte[] bytes);

    ConversionContext getWriter();

    boolean isReady();
}
