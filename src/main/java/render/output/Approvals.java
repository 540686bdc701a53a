package render.output;

/** Start-up of the approved-algorithm registry that mode-2 writers check before use. */
public final class Approvals {
    private Approvals() {
    }

    /** Nothing here needs starting: the approved-only flag is ApprovalMode's. */
    public static void init() {
    }
}
