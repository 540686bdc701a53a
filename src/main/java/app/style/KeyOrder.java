package app.style;

import java.util.Comparator;

/** Orders keys by ordinal string comparison. */
public final class KeyOrder implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        return a.compareTo(b);
    }
}
