/*
 * Maps lower-case colour names to opaque ARGB ints, built once in a static block from two parallel
 * arrays; lookup ignores case.
 */
package render.output;

import java.util.HashMap;
import java.util.Locale;

/** The sixteen HTML colour names as ARGB values. */
public final class NamedColors {
    public static final int GRAY = 0xFF808080;
    private static final HashMap<String, Integer> NAMES = new HashMap<>();

    static {
        String[] names = {"black", "silver", "gray", "white", "maroon", "red", "purple", "fuchsia", "green", "lime", "olive", "yellow", "navy", "blue", "teal", "aqua"};
        int[] rgb = {0x000000, 0xC0C0C0, 0x808080, 0xFFFFFF, 0x800000, 0xFF0000, 0x800080, 0xFF00FF, 0x008000, 0x00FF00, 0x808000, 0xFFFF00, 0x000080, 0x0000FF, 0x008080, 0x00FFFF};
        // Each 24-bit RGB value gains alpha 0xFF, so red 0xFF0000 is stored as 0xFFFF0000.
        for (int i = 0; i < names.length; i++)
            NAMES.put(names[i], 0xFF000000 | rgb[i]);
        // "grey" is an extra spelling sharing gray's value.
        NAMES.put("grey", GRAY);
    }

    private NamedColors() {
    }

    /** The colour of the name, or null. */
    public static Integer lookup(String name) {
        // The root locale keeps case folding independent of the default locale; a null name
        // throws.
        return NAMES.get(name.toLowerCase(Locale.ROOT));
    }
}
