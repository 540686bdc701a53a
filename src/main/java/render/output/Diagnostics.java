package render.output;

import java.text.MessageFormat;
import java.util.logging.Logger;

/** Reports a recoverable problem ("{0}" placeholders) to the log. */
public final class Diagnostics {
    private static final Logger LOG = Logger.getLogger("render.output");

    private Diagnostics() {
    }

    public static void report(String pattern, Object argument) {
        LOG.warning(MessageFormat.format(pattern, argument));
    }
}
