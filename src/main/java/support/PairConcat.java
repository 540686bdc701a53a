/*
 * Joins two strings through StringConcat and returns the joined text.
 */
package support;

import app.solver.StringConcat;

public final class PairConcat {
    private PairConcat() {
    }

    public static String concat(String a, String b) {
        return StringConcat.concat(a, b).toString();
    }
}
