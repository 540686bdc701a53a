package render.output;

import java.util.UUID;

/** A globally unique id (GUID), parsed from and formatted as text with or without braces. */
public final class StringKey {
    public final UUID uuid;

    public StringKey(UUID uuid) {
        this.uuid = uuid;
    }

    /** Reads "{xxxxxxxx-...}" or "xxxxxxxx-...". */
    public StringKey(String text) {
        String s = text.trim();
        if (s.startsWith("{") && s.endsWith("}")) {
            s = s.substring(1, s.length() - 1);
        }
        this.uuid = UUID.fromString(s);
    }

    public static StringKey create() {
        return new StringKey(UUID.randomUUID());
    }

    /** "D" gives xxxxxxxx-xxxx-..., "B" the same in braces and "N" the 32 digits alone. */
    public String format(String style) {
        String d = uuid.toString();
        switch (style) {
            case "B":
                return "{" + d + "}";
            case "N":
                return d.replace("-", "");
            default:
                return d;
        }
    }

    public static boolean areEqual(StringKey a, StringKey b) {
        return a == null ? b == null : b != null && a.uuid.equals(b.uuid);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && areEqual(this, (StringKey) o);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        return format("D");
    }
}
