/*
 * Puts value under key in the map and returns intValue plus count.
 */
package app.style;

import java.util.HashMap;

public final class MapPutHelper
{
    public static int putAndAdd(int value, HashMap characters, Character key, int intValue, int count)
    {
        characters.put(key, value);
        return intValue + count;
    }
}
