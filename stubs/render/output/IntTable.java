// Stand-in for the PDF engine's table of records by int index.
package render.output;

import java.util.HashMap;

public class IntTable {
    private final HashMap<Integer, Object> items = new HashMap<>();

    public void put(int index, Object item) {
        items.put(index, item);
    }

    public Object get(int index) {
        return items.get(index);
    }
}
