package app.style;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Plain-text export options: 1 puts headers and footers around each body, 2 collects them after all bodies, each followed by separator. */
public class TextExportOptions {
    public int mode;
    public String separator;
    public Charset encoding = StandardCharsets.UTF_8;
}
