/*
 * Presents a BlockDecoder as a stream filter. Block size, block reads and new readers are all
 * taken from the decoder.
 */
package render.output;

public final class StreamDecoder
extends StreamFilter
{
    public final BlockDecoder decoder;

    public StreamDecoder(SourceStream source,
        FilterParams parameters,
        BlockDecoder decoder)
    {
        super(7);
        this.decoder = decoder;
    }

    @Override
    public final int getBlockSize()
    {
        return decoder.blockSize();
    }

    @Override
    public final int readBlock(byte[] data)
    {
        // Fills data from offset 0 and returns whatever count the decoder reports.
        return decoder.read(data, 0);
    }

    @Override
    public final ByteReader newReader()
    {
        return new DecoderReader(decoder);
    }
}
