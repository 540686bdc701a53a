package render.output;

/** Per-thread formatters (a NumberFormat is not thread-safe). */
public final class ThreadFormats {
    public static final ThreadLocal<NumberFormatter> formatter = ThreadLocal.withInitial(NumberFormatter::new);

    private ThreadFormats() {
    }
}
