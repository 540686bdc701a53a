package render.output;

/** Process-wide switch for approved-only mode; off unless the system property says otherwise. */
public final class ApprovalMode {
    private ApprovalMode() {
    }

    public static boolean isApprovedOnly() {
        return Boolean.getBoolean("render.output.approvedOnly");
    }
}
