package render.output;

/** Number formatters kept per thread. */
public final class FormatCache {
    public static final ThreadLocal<DecimalFormatter> FORMATTER = ThreadLocal.withInitial(DecimalFormatter::new);

    private FormatCache() {
    }
}
