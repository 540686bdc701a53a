package app.style;

import java.util.ArrayDeque;

/** Pending work in the order it came, as (source, pending) pairs. */
public class PendingQueue
{
    public final ArrayDeque<Object[]> items;

    public PendingQueue(int capacity)
    {
        items = new ArrayDeque<Object[]>(Math.max(capacity, 8));
    }
}
