package app.style;

import java.util.HashMap;

/** Extension entries of text properties by key. */
public class ExtensionMap extends HashMap<Integer, Extension> {
    public Extension get(int key) {
        return super.get(key);
    }
}
