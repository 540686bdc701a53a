package render.output;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import encoding.EncodedObject;

/**
 * An ASN.1 value in its encoded form. encodedLength() counts the whole encoding: identifier,
 * length and contents octets.
 */
public abstract class EncodedPrimitive implements EncodableItem, EncodedObject {
    public abstract int encodedLength() throws IOException;

    public abstract boolean isConstructed();

    public abstract void encodeTo(EncodingStream out) throws IOException;

    @Override
    public EncodedPrimitive toPrimitive() {
        return this;
    }

    /** The DER form of this value; values with only one encoding return themselves. */
    public EncodedPrimitive toDerForm() {
        return this;
    }

    /** The encoding in "DER", or otherwise in definite-length ("DL") form. */
    public byte[] getEncoded(String form) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new EncodingStream(bytes).writeObject("DER".equals(form) ? toDerForm() : this);
        return bytes.toByteArray();
    }

    /** Parses one definite-length encoding that fills the whole array. */
    public static EncodedPrimitive parse(byte[] data) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        int identifier = in.read();
        if (identifier < 0) {
            throw new EOFException("no object");
        }
        EncodedPrimitive result = read(identifier, readContents(in));
        if (in.available() > 0) {
            throw new IOException("extra data after object");
        }
        return result;
    }

    /** Reads a length and that many contents octets. */
    static byte[] readContents(InputStream in) throws IOException {
        int length = in.read();
        if (length > 127) {
            int size = length & 0x7f;
            if (size == 0 || size > 4) {
                throw new IOException("unsupported length encoding");
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int b = in.read();
                if (b < 0) {
                    throw new EOFException("truncated length");
                }
                length = length << 8 | b;
            }
        }
        if (length < 0) {
            throw new EOFException("truncated length");
        }
        byte[] contents = in.readNBytes(length);
        if (contents.length != length) {
            throw new EOFException("truncated contents");
        }
        return contents;
    }

    /** Builds the value of a low-numbered tag from its contents octets. */
    static EncodedPrimitive read(int identifier, byte[] contents) throws IOException {
        switch (identifier) {
            case 0x30: {
                EncodableList items = new EncodableList(4);
                ByteArrayInputStream in = new ByteArrayInputStream(contents);
                for (int id = in.read(); id >= 0; id = in.read()) {
                    items.elements.addElement(read(id, readContents(in)));
                }
                return new SequenceNode(items, 1);
            }
            case 0x03:
                if (contents.length == 0) {
                    throw new IOException("empty BIT STRING");
                }
                return new BitStringNode(java.util.Arrays.copyOfRange(contents, 1, contents.length), contents[0]);
            case 0x06:
                return new ObjectId(contents);
            default:
                return new LoadedObject(identifier, contents);
        }
    }
}
