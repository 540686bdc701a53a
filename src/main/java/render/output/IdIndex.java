package render.output;

import java.util.HashMap;

/** Numbers ids in the order they are added, from 0. */
public class IdIndex {
    private final HashMap<Integer, Integer> positions;

    public IdIndex(int capacity) {
        positions = new HashMap<>(capacity);
    }

    /** An id already added keeps its first position. */
    public void add(int id) {
        positions.putIfAbsent(id, positions.size());
    }

    /** The position of the id, or -1 when it was never added. */
    public int positionOf(int id) {
        Integer p = positions.get(id);
        return p == null ? -1 : p;
    }
}
