package app.style;

/** Column attributes after building: those left without a value are dropped from the target. */
public final class ColumnAttributeFixer {
    private ColumnAttributeFixer() {
    }

    public static void adjust(ColumnAttributes source, ColumnAttributes target, StyleContext context) {
        for (int i = source.getCount() - 1; i >= 0; i--) {
            int key = source.keyAt(i);
            if (source.get(key) == null)
                target.remove(key);
        }
    }
}
