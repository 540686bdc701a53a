package app.style;

import java.util.HashMap;

/** Ids of one document mapped to the ids they get in another. */
public class IdMap extends HashMap<Integer, Integer> {
    public boolean contains(int id) {
        return containsKey(id);
    }

    public int map(int id) {
        return get(id);
    }
}
