// Stand-in for the PDF engine's object set: each object's text, by object number, as written.
package render.output;

import java.util.TreeMap;

public class CharacterSet {
    public final TreeMap<Integer, String> objects = new TreeMap<>();

    public void add(int objectRef, String text) {
        objects.put(objectRef, text);
    }
}
