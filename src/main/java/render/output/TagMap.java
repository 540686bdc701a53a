/*
 * Stores values by tag name in a hash map. Every name passes through key, so put and get agree on
 * the same case rule. With caseSensitive false, "Width" and "WIDTH" share one entry, and the later
 * put replaces the earlier value.
 */
package render.output;

import java.util.HashMap;
import java.util.Locale;

/** Values by tag name; unless case-sensitive, names are compared in lower case. */
public class TagMap {
    public final boolean caseSensitive;
    private final HashMap<String, Object> map = new HashMap<>();

    public TagMap(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    public void put(String name, Object value) {
        map.put(key(name), value);
    }

    public Object get(String name) {
        return map.get(key(name));
    }

    /**
     * Locale.ROOT keeps the lower-casing the same whatever the default locale is. A null name
     * throws NullPointerException here unless the map is case-sensitive.
     */
    private String key(String name) {
        return caseSensitive ? name : name.toLowerCase(Locale.ROOT);
    }
}
