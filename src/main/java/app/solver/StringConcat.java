/*
 * Joins two strings into a new StringBuilder, left followed by right.
 */
package app.solver;

public final class StringConcat {

    public static StringBuilder concat(String left, String right) {
        return new StringBuilder().append(left).append(right);
    }
}
