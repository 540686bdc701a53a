package render.output;

import java.util.IdentityHashMap;

/** Stand-in for the engine's object registry: each object registered gets the next index. */
public class ObjectRegistry<T>
{
    private final IdentityHashMap<Object, Integer> indexes = new IdentityHashMap<>();

    public int register(T value)
    {
        Integer i = indexes.get(value);
        if (i == null) indexes.put(value, i = indexes.size());
        return i;
    }

    public int lookup(Object value)
    {
        Integer i = indexes.get(value);
        return i == null ? -1 : i;
    }

    public static boolean isNotFound(int index) { return index < 0; }
}
