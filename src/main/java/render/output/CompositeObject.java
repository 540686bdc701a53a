/*
 * The constructor reads the optional leading elements in fixed order, by type or by tag, and
 * requires exactly one tagged object last. Subclasses supply encode, which encodeTo forwards to.
 * getEncodedBytes asks getEncoded for the "DL" form.
 */
package render.output;

import java.io.IOException;

/**
 * An EXTERNAL value (universal tag 8): an optional direct reference (OBJECT IDENTIFIER), indirect
 * reference (INTEGER) and data value descriptor (ObjectDescriptor), then the encoding, a tagged
 * object whose tag number chooses how content is given.
 */
public abstract class CompositeObject extends EncodedPrimitive {
    public ObjectId reference;
    public EncodedPrimitive indirectReference;
    public EncodedPrimitive descriptor;
    public int tagNumber;
    public EncodableItem content;

    protected CompositeObject(EncodableList items) {
        // i points at the next unread element and moves on only when an optional field matches, so
        // absent fields are skipped in order.
        int i = 0;
        if (i < items.elements.size() && items.elements.get(i) instanceof ObjectId) {
            reference = (ObjectId) items.elements.get(i++);
        }
        // Tags are compared only on LoadedObject items; any other kind never matches here.
        if (i < items.elements.size() && hasTag(items.elements.get(i), 0x02)) {
            indirectReference = (EncodedPrimitive) items.elements.get(i++);
        }
        if (i < items.elements.size() && hasTag(items.elements.get(i), 0x07)) {
            descriptor = (EncodedPrimitive) items.elements.get(i++);
        }
        // Exactly one element must remain, and it must be tagged. For example, [ObjectId, Tagged]
        // leaves i at 1 of size 2 and passes. An empty list gives i 0 against -1 and throws, as
        // does any extra trailing element.
        if (i != items.elements.size() - 1 || !(items.elements.get(i) instanceof TaggedBase)) {
            throw new IllegalArgumentException("EXTERNAL must end with one tagged object");
        }
        TaggedBase encoding = (TaggedBase) items.elements.get(i);
        // The tag number is stored as given and not checked against allowed choices here.
        tagNumber = encoding.tagNo;
        content = encoding.obj;
    }

    private static boolean hasTag(EncodableItem item, int identifier) {
        return item instanceof LoadedObject && ((LoadedObject) item).identifier == identifier;
    }

    public abstract void encode(EncodingStream output) throws IOException;

    public byte[] getEncodedBytes() throws IOException {
        return getEncoded("DL");
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public void encodeTo(EncodingStream out) throws IOException {
        encode(out);
    }
}
