/*
 * Wraps ObjectPool so acquire and release run one at a time under a single lock; the superclass
 * receives maxPoolSize and a fixed 1.
 */
package app.core;

import app.solver.ObjectPool;

public class SynchronizedPool<T> extends ObjectPool {
    /**
     * The lock is public, so callers can hold it across several pool calls.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }
}
