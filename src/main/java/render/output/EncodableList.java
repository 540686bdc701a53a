package render.output;

import java.util.Vector;

/** The items of a sequence being put together. */
public final class EncodableList {
    public final Vector<EncodableItem> elements;

    public EncodableList(int capacity) {
        this.elements = new Vector<>(capacity);
    }
}
