/*
 * Collects string key/value pairs in a map ordered by KeyOrder and writes them out as key:value
 * pairs joined by semicolons. putIfValid drops values that fail StringUtil.hasText on insert, so
 * serialize never sees them. putInt converts its number with Integer.toString before the same
 * check.
 */
package app.style;

import java.util.Iterator;
import java.util.Map;
import render.output.NumberFormatter;
import render.output.SortedEntryMap;
import render.output.StringUtil;
import render.output.ThreadFormats;

public final class SerializedMap
{
    public SortedEntryMap<String, String> entries;
    
    public SerializedMap() {
        super();
        SortedEntryMap<String, String> map = new SortedEntryMap<>();
        // The order of entries, and so of the serialized text, comes from KeyOrder.
        map.keyOrder = new KeyOrder();
        this.entries = map;
    }
    
    public final void putInt(final String s, final int n) {
        final ThreadLocal<NumberFormatter> formatters = ThreadFormats.formatter;
        this.putIfValid(s, Integer.toString(n));
    }
    
    public final String serialize() {
        final StringBuilder sb = new StringBuilder();
        final Iterator<Map.Entry<String, String>> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // The separator goes before every entry except the first, so there is no trailing
            // semicolon. For example, a→1 and b→2 give "a:1;b:2".
            if (sb.length() > 0) {
                sb.append(";");
            }
            final String s = entry.getKey() + ":" + entry.getValue();
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }
    
    public final void putIfValid(final String s, final String s2) {
        // A rejected value leaves any earlier entry for the key in place.
        if (!StringUtil.hasText(s2)) {
            return;
        }
        this.entries.put(s, s2);
    }
}
