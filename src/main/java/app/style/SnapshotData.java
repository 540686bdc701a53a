package app.style;

import java.util.HashMap;

/** The values a snapshot holds, by name. */
public final class SnapshotData {
    public final HashMap<String, Object> values = new HashMap<>();

    public SnapshotData copy() {
        SnapshotData copy = new SnapshotData();
        copy.values.putAll(values);
        return copy;
    }
}
