/*
 * Null-tolerant emptiness check: a null collection counts as empty, the same as one with no
 * elements.
 */
package common;

import java.util.Collection;

/**
 * List helpers.
 */
public final class ListUtil {
    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
