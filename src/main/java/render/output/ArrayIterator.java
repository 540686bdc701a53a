/*
 * Walks an array from index 0 upward, without copying it; remove keeps the Iterator default.
 */
package render.output;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an array. */
public class ArrayIterator<T> implements Iterator<T> {
    private final T[] items;
    private int index;

    public ArrayIterator(T[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public T next() {
        // Past the end it throws NoSuchElementException, as the Iterator contract asks, rather
        // than an index error.
        if (index >= items.length)
            throw new NoSuchElementException();
        return items[index++];
    }
}
