/*
 * Encodes a SEQUENCE by asking a subclass which form each item takes. It adds up the encoded
 * lengths of those forms for the header, then writes the items in the same order.
 */
package render.output;

import java.io.IOException;
import java.util.Enumeration;

/** A SEQUENCE: universal tag 16, constructed, its items encoded one after another. */
public abstract class SequenceBase extends EncodedPrimitive {
    public final EncodableList items;

    protected SequenceBase(EncodableList items) {
        this.items = items;
    }

    public int size() {
        return items.elements.size();
    }

    public Enumeration<EncodableItem> objects() {
        return items.elements.elements();
    }

    /** The form each item is written in. */
    protected abstract EncodedPrimitive itemForm(EncodableItem item);

    private int contentLength() throws IOException {
        int length = 0;
        for (EncodableItem item : items.elements) {
            length += itemForm(item).encodedLength();
        }
        return length;
    }

    @Override
    public int encodedLength() throws IOException {
        int length = contentLength();
        // One tag byte, then the length octets, then the content. For example, three 5-byte items
        // give 15 content bytes; if lengthOfLength(15) is 1, that makes 17 in all.
        return 1 + LengthUtil.lengthOfLength(length) + length;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public void encodeTo(EncodingStream out) throws IOException {
        // 0x20 marks the tag as constructed, here with tag number 16.
        out.writeTag(0x20, 16);
        // itemForm runs again for the header and again while writing, so it must give the same
        // lengths each time or the header will not match the content.
        out.writeLength(contentLength());
        for (EncodableItem item : items.elements) {
            out.writeObject(itemForm(item));
        }
    }
}
