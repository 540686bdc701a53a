// Stand-in for the camera library's MutableOptionsBundle (minified name t_2).
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 implements n_2 {
    final Map<a_2, Object> values = new LinkedHashMap<>();
    final Map<a_2, c_2> priorities = new LinkedHashMap<>();

    /** create */
    public static t_2 B() {
        return new t_2();
    }

    /** insertOption */
    public void D(a_2 option, c_2 priority, Object value) {
        // Overwrites the earlier entry; the library keeps one value per priority.
        values.put(option, value);
        priorities.put(option, priority);
    }

    public Object get(a_2 option) {
        return values.get(option);
    }

    public c_2 priority(a_2 option) {
        return priorities.get(option);
    }
}
