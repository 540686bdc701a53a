/*
 * Joins three strings: StringConcat joins the first two, then the third is appended.
 */
package support;

import app.solver.StringConcat;

public final class TripleConcat {
    private TripleConcat() {
    }

    public static String concat(String a, String b, String c) {
        return StringConcat.concat(a, b).append(c).toString();
    }
}
