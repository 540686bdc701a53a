// Stand-in for the camera library's camcorder-profile workaround: checks profiles when the device has the quirk.
package workaround;

import quirk.ProfileQuirk;

public class ProfileValidator {
    /** Null when the device has no such quirk. */
    public final ProfileQuirk quirk;

    public ProfileValidator(ProfileQuirk quirk) {
        this.quirk = quirk;
    }
}
