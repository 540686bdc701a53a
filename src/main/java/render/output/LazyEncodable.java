package render.output;

import java.io.IOException;

/** An object whose value is only read from its source when asked for. */
public interface LazyEncodable {
    EncodedPrimitive openStream() throws IOException;
}
