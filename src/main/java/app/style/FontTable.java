package app.style;

import java.util.ArrayList;

/** The document's fonts by index, in the order first used. */
public class FontTable {
    public final ArrayList<String> names = new ArrayList<>();

    /** The font's index, adding it when new. */
    public int indexOf(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            names.add(name);
            index = names.size() - 1;
        }
        return index;
    }
}
