package shared;

import compat.CharacteristicsCompat;

import java.util.List;

/** The device quirks that apply to one camera. */
public class QuirkRegistry {
    private final List<Object> quirks;

    public QuirkRegistry(List<Object> quirks) {
        this.quirks = quirks;
    }

    public static QuirkRegistry forCamera(CharacteristicsCompat characteristics) {
        return new QuirkRegistry(characteristics.quirks);
    }

    /** The first quirk of that type, or null. */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
