package app.style;

/** Whether a range lies in the scope a style operation works on. */
public final class ScopeUtil {
    private ScopeUtil() {
    }

    /** True for no scope, or when the range is the scope or lies within it. */
    public static boolean isInScope(Range range, Object scope) {
        if (scope == null)
            return true;
        for (Range r = range; r != null; r = r.getParentRange())
            if (r == scope)
                return true;
        return false;
    }
}
