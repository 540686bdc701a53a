package render.output;

import java.io.IOException;
import java.io.OutputStream;

/** Writes ASN.1 identifier and length octets, and whole objects, to an output stream. */
public class EncodingStream extends OutputStream {
    public final OutputStream out;

    public EncodingStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    /** flags holds the class and constructed bits; numbers from 31 up take base-128 octets. */
    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        write(flags | 0x1f);
        for (int shift = (LengthUtil.tagLength(tagNo) - 2) * 7; shift >= 0; shift -= 7) {
            write((tagNo >>> shift) & 0x7f | (shift > 0 ? 0x80 : 0));
        }
    }

    /** Short form below 128, else 0x80 plus the count of big-endian length octets. */
    public void writeLength(int length) throws IOException {
        int size = LengthUtil.lengthOfLength(length) - 1;
        if (size == 0) {
            write(length);
            return;
        }
        write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            write(length >>> shift);
        }
    }

    public void writeObject(EncodedPrimitive obj) throws IOException {
        obj.encodeTo(this);
    }

    public void writeEncoded(int flags, int tagNo, byte[] contents) throws IOException {
        writeTag(flags, tagNo);
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    /** Leaves out the first identifier written, for implicit tagging, which replaces it. */
    public static class Raw extends EncodingStream {
        private boolean tagSkipped;

        public Raw(OutputStream out) {
            super(out);
        }

        @Override
        public void writeTag(int flags, int tagNo) throws IOException {
            if (tagSkipped) {
                super.writeTag(flags, tagNo);
            }
            tagSkipped = true;
        }
    }
}
