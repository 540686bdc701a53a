package app.style;

import java.util.HashMap;

/** Stand-in for the font system's store of found fonts, shared under the hub's lock. */
public class CacheStore extends HashMap<String, Object>
{
    public final Object lock;
    public final CacheHub hub;

    public CacheStore(Object lock, CacheHub hub)
    {
        this.lock = lock;
        this.hub = hub;
    }
}
