package app.solver;

/**
 * A fixed-size pool: release keeps an object for reuse, acquire hands back the last one kept.
 */
public class ObjectPool {
    private final Object[] pool;
    private int size;

    /**
     * The second argument is passed as 1 by its one caller and has no effect here.
     */
    public ObjectPool(int maxPoolSize, int unused) {
        pool = new Object[maxPoolSize];
    }

    /**
     * The last released object, or null when the pool is empty.
     */
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    /**
     * False when the pool is full.
     */
    public boolean release(Object instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
