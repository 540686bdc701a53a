/*
 * Refills one block from the decoder whenever it is used up, then hands out its bytes one at a
 * time.
 */
package render.output;

/** Reads the decoded bytes of a block decoder one at a time. */
public final class DecoderReader extends ByteReader {
    private final BlockDecoder decoder;
    private final byte[] block;
    private int pos;
    private int count;

    public DecoderReader(BlockDecoder decoder) {
        this.decoder = decoder;
        this.block = new byte[decoder.blockSize()];
    }

    @Override
    public byte readByte() {
        // A decoder result of 0 simply loops for another read. A negative result means end of data
        // and resets count to 0 first, so a later call tries the decoder again.
        while (pos == count) {
            count = decoder.read(block, 0);
            pos = 0;
            if (count < 0) {
                count = 0;
                throw new IllegalStateException("end of data");
            }
        }
        return block[pos++];
    }
}
