// Stand-in for the camera library's CameraCharacteristicsCompat: one camera's characteristics, by camera id.
package compat;

public class CharacteristicsCompat {
    public final String cameraId;

    public CharacteristicsCompat(String cameraId) {
        this.cameraId = cameraId;
    }
}
