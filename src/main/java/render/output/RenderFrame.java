package render.output;

/** Where an export reports its warnings. */
public class RenderFrame {
    public final WarningLog log = new WarningLog();

    public void warn(int level, Object source, String message) {
        log.warn(level, 0, source + ": " + message);
    }
}
