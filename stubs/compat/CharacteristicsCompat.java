// Stand-in for the camera library's CameraCharacteristicsCompat: one camera's id and the device quirks found for it.
package compat;

import java.util.ArrayList;
import java.util.List;

public class CharacteristicsCompat {
    public final String cameraId;
    public final List<Object> quirks = new ArrayList<>();

    public CharacteristicsCompat(String cameraId) {
        this.cameraId = cameraId;
    }
}
