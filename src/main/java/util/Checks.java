/*
 * Argument checks that return a passing value unchanged and throw with the argument's name and
 * value otherwise.
 */
package util;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must not be negative: " + value);
        }
        return value;
    }

    /** low <= value <= high. */
    public static int checkIndex(int value, int low, int high, String name) {
        // Both bounds are inclusive: checkIndex(5, 0, 5, n) returns 5, while 6 throws.
        if (value < low || value > high) {
            throw new IndexOutOfBoundsException(name + " out of range: " + value);
        }
        return value;
    }
}
