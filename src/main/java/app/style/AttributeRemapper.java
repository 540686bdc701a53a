package app.style;

import java.util.Iterator;

/** Attributes taken to another document: references into the source document mean nothing there and are dropped. */
public final class AttributeRemapper {
    private AttributeRemapper() {
    }

    public static void remap(DocumentSettings destination, AttributeSet attributes) {
        for (Iterator<Object> values = attributes.values().iterator(); values.hasNext();)
            if (values.next() instanceof AttributeValue)
                values.remove();
    }
}
