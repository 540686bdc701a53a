// Stand-in for the camera library's "AE mode for still capture" workaround: the quirk's presence and whether it applies now.
package workaround;

public class AeModeWorkaround {
    public boolean enabled;
    public boolean applicable;
}
