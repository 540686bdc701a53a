package app.camera;

import compat.CharacteristicsCompat;

/**
 * Per-session state built from the camera's characteristics, starting at the given index.
 */
public class SessionHelper {
    public final CharacteristicsCompat characteristics;
    public int index;

    public SessionHelper(CharacteristicsCompat characteristics, int index) {
        this.characteristics = characteristics;
        this.index = index;
    }
}
