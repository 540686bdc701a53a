// Stand-in for the camera library's OptionsBundle (minified name u_2): a fixed copy of a config.
package androidx.camera.core.impl;

public class u_2 extends t_2 {
    /** from: copies the options and their priorities. */
    public static u_2 A(t_2 config) {
        u_2 copy = new u_2();
        copy.values.putAll(config.values);
        copy.priorities.putAll(config.priorities);
        return copy;
    }
}
