/*
 * Defers reading an object's contents until a primitive is requested. Each call reads the source
 * again and pairs the bytes with the stored offset.
 */
package render.output;

import java.io.IOException;

public final class StreamSource
implements LazyEncodable, EncodableItem
{
    public final int offset;

    public final ContentSource source;

    public StreamSource(int offset,
        ContentSource source)
    {
        this.offset = offset;
        this.source = source;
    }

    @Override
    public final EncodedPrimitive toPrimitive()
    {
        try {
            return openStream();
        } catch (IOException e) {
            // toPrimitive cannot throw checked exceptions, so the IOException is rethrown as an
            // EncodingException with code 2, keeping its message and cause.
            throw new EncodingException(
                e.getMessage(), e, 2);
        }
    }

    @Override
    public final EncodedPrimitive openStream() throws IOException
    {
        return new LoadedObject(offset, source.readContents());
    }
}
