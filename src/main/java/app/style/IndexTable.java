package app.style;

import java.util.ArrayList;

/** Numbers the ids and names that written records refer to, in the order first asked for. */
public class IndexTable {
    public final ArrayList<Object> entries = new ArrayList<>();

    /** The entry's index, adding it when new. */
    public int indexOf(Object entry) {
        int index = entries.indexOf(entry);
        if (index < 0) {
            entries.add(entry);
            index = entries.size() - 1;
        }
        return index;
    }
}
