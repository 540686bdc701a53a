package render.output;

import java.io.IOException;

/** Where the contents octets of an object are read from. */
public interface ContentSource {
    byte[] readContents() throws IOException;
}
