/*
 * Holds the unchecked exception that a failed self-test throws; the outer class cannot be
 * instantiated.
 */
package render.output;

/** Self-test failures. */
public final class SelfTests {
    private SelfTests() {
    }

    public static class TestFailedException extends RuntimeException {
        public TestFailedException(String message) {
            super(message);
        }
    }
}
