package encoding;

import java.io.File;

/** Writes data (such as an InputStream) to a file; returns whether it succeeded. */
public interface DataEncoder {
    boolean encode(Object data, File file, EncoderOptions options);
}
