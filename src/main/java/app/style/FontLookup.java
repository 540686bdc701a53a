package app.style;

import java.util.Arrays;
import java.util.List;

/** The fonts every font table starts with, for records written before the document's own table. */
public final class FontLookup {
    public static final FontLookup instance = new FontLookup();

    private final List<String> names = Arrays.asList("Times New Roman", "Symbol", "Arial");

    /** The index of the name (any case) from start on; -1 if absent. */
    public int findIndex(String name, int start) {
        for (int i = Math.max(0, start); i < names.size(); i++)
            if (names.get(i).equalsIgnoreCase(name))
                return i;
        return -1;
    }
}
