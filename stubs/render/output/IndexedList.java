package render.output;

import java.util.ArrayList;

/** Stand-in for the engine's list of names read by index. */
public class IndexedList<T> extends ArrayList<T>
{
    public IndexedList(int capacity) { super(capacity); }
}
