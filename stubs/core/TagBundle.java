// Stand-in for the camera library's TagBundle: the tags a capture request carried, by key.
package core;

import java.util.Map;

public final class TagBundle {
    public final Map<String, Object> a;

    public TagBundle(Map<String, Object> tags) {
        this.a = tags;
    }
}
