package render.output;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Reports an exception that the caller goes on past. */
public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    public static void handle(Throwable t) {
        Logger.getLogger(ExceptionHandler.class.getName()).log(Level.WARNING, t.getMessage(), t);
    }
}
