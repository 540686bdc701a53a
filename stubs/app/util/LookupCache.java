package app.util;

import java.util.HashMap;

/** Stand-in for the font system's lookup cache. */
public class LookupCache extends HashMap<String, Object>
{
    public LookupCache(int capacity)
    {
        super(Math.max(capacity, 16));
    }
}
