package render.output;

/** Start-up of the approved-algorithm registry that mode-2 writers check before use. */
public final class Approvals {
    private static boolean initialised;

    private Approvals() {
    }

    public static synchronized void init() {
        initialised = true;
    }

    public static boolean isInitialised() {
        return initialised;
    }
}
