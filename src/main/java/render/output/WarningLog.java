/*
 * Keeps warnings as strings of the form level/code: message, so warn(2, 7, "x") stores "2/7: x".
 * report does exactly what warn does.
 */
package render.output;

import java.util.ArrayList;
import java.util.List;

/** Collects the warnings raised while writing. */
public class WarningLog {
    public final List<String> messages = new ArrayList<>();

    public void warn(int level, int code, String message) {
        messages.add(level + "/" + code + ": " + message);
    }

    public void report(int level, int code, String message) {
        warn(level, code, message);
    }
}
