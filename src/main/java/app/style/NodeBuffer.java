package app.style;

import java.util.ArrayList;

/** A renderer that buffers the nodes it is given, starting with room for the given count. */
public class NodeBuffer extends Renderer {
    public final ArrayList<Object> nodes;

    public NodeBuffer(int capacity) {
        nodes = new ArrayList<>(capacity);
    }
}
