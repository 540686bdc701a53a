package render.output;

import java.io.File;
import java.util.Comparator;

/** Orders font files. */
public final class FontComparators {
    /** By file name, ignoring case, then by full path. */
    public static final Comparator<String> BY_NAME = Comparator
            .comparing((String path) -> new File(path).getName(), String.CASE_INSENSITIVE_ORDER)
            .thenComparing(Comparator.naturalOrder());

    private FontComparators() {
    }
}
