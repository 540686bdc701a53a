/*
 * Builds output streams that pass written bytes through the encoder given at construction, and
 * reports the output size the encoder needs for an input size.
 */
package render.output;

import java.io.OutputStream;

public final class StreamWriterFactory implements OutputStreamFactory<ProcessorParams>
{
    public final BufferedProcessor encoder;

    public StreamWriterFactory(CipherSpec cipher, BufferedProcessor encoder, ProcessorParams parameters)
    {
        this.encoder = encoder;
    }

    @Override
    public final ProcessorOutputStream create(OutputStream stream)
    {
        // If the encoder's processor is a StreamProcessor, the stream wraps that processor
        // directly; otherwise it wraps the buffered encoder itself.
        return encoder.processor instanceof StreamProcessor ? new ProcessorOutputStream(stream, (StreamProcessor) encoder.processor) : new ProcessorOutputStream(stream, encoder);
    }

    @Override
    public final int bufferSize(int encryptedSize)
    {
        // The size comes from the encoder's getOutputSize for that input length.
        return encoder.getOutputSize(encryptedSize);
    }

}
