package app.style;

import java.util.HashMap;

/** The properties an {@link OpcodeWriter} writes: slots by index holding objects or ints, and an optional link. */
public class OpSource {
    public final HashMap<Integer, Object> objects = new HashMap<>();
    public final HashMap<Integer, Integer> ints = new HashMap<>();
    public Link link;

    public boolean isSet(int index) {
        return objects.containsKey(index) || ints.containsKey(index);
    }

    public Object getObject(int index) {
        return objects.get(index);
    }

    /** 0 when unset. */
    public int getInt(int index) {
        Integer value = ints.get(index);
        return value == null ? 0 : value;
    }

    public boolean hasLink() {
        return link != null;
    }

    public Link getLink() {
        return link;
    }
}
