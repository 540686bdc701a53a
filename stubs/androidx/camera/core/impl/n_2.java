// Stand-in for the camera library's Config (minified name n_2): options with priorities, read by option.
package androidx.camera.core.impl;

public interface n_2 {
    /** OptionPriority. */
    enum c_2 {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }

    /** Option: a named key. */
    record a_2(String id) {
    }
}
