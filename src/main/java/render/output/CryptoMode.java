package render.output;

/** Whether only approved algorithms and key sizes may be used; off unless set. */
public final class CryptoMode {
    private CryptoMode() {
    }

    public static volatile boolean approvedOnly;

    public static boolean isApprovedOnly() {
        return approvedOnly;
    }
}
