// Stand-in for the camera library's camcorder-profile quirk: a device whose recording profiles need checking.
package quirk;

public class ProfileQuirk {
}
