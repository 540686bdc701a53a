/*
 * Keeps a stream filter's codec and parameters beside its dictionary entries, which stay in
 * insertion order and are set by put, or by openKey followed by writeValue.
 */
package render.output;

import java.util.LinkedHashMap;
import java.util.Map;

/** A stream's filter: the codec that encodes it and the dictionary entries that name it. */
public class FilterSpec {
    public Object codec;
    public Object params;
    public final Map<String, String> entries = new LinkedHashMap<>();
    private String openKey;

    public void put(String key, String value) {
        entries.put(key, value);
    }

    public void openKey(String key) {
        openKey = key;
    }

    /**
     * Needs a prior openKey; it then clears that key, so each value needs its own openKey.
     */
    public void writeValue(String value) {
        entries.put(openKey, value);
        openKey = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : entries.entrySet()) {
            // No separator goes between entries: A 1 and B 2 give "A 1B 2".
            sb.append(e.getKey()).append(' ').append(e.getValue());
        }
        return sb.toString();
    }
}
