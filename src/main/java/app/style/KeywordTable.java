/*
 * Maps keyword strings to int codes, given to the constructor as alternating name and code
 * arguments, and answers -1 for null or unlisted keywords.
 */
package app.style;

import java.util.HashMap;

/** Keyword to code lookup; unknown or null keywords give -1. */
public class KeywordTable {
    private final HashMap<String, Integer> codes = new HashMap<>();

    public KeywordTable(Object... namesAndCodes) {
        // Pairs are read two at a time, and a repeated name keeps the code of its last pair.
        for (int i = 0; i < namesAndCodes.length; i += 2) {
            codes.put((String) namesAndCodes[i], (Integer) namesAndCodes[i + 1]);
        }
    }

    public int lookup(String keyword) {
        Integer code = keyword == null ? null : codes.get(keyword);
        return code == null ? -1 : code;
    }
}
