package pool;

import java.util.ArrayList;

/** Reuses byte buffers: get hands out a pooled buffer of at least the size, put returns it. */
public final class BufferPool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(int size, Class<T> type) {
        if (type != byte[].class) {
            throw new IllegalArgumentException("Only byte[] buffers are pooled");
        }
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return (T) free.remove(i);
            }
        }
        return (T) new byte[size];
    }

    public synchronized void put(Object buffer) {
        free.add((byte[]) buffer);
    }
}
