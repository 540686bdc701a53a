package render.output;

import java.io.IOException;

/** An object kept as its identifier octet and contents octets. */
public final class LoadedObject extends EncodedPrimitive {
    public final int identifier;
    public final byte[] contents;

    public LoadedObject(int identifier, byte[] contents) {
        this.identifier = identifier;
        this.contents = contents;
    }

    @Override
    public int encodedLength() {
        return 1 + LengthUtil.lengthOfLength(contents.length) + contents.length;
    }

    @Override
    public boolean isConstructed() {
        return (identifier & 0x20) != 0;
    }

    @Override
    public void encodeTo(EncodingStream out) throws IOException {
        out.writeEncoded(identifier & 0xe0, identifier & 0x1f, contents);
    }
}
