package render.output;

/** A self-test run on a parameter; true when it passes. */
public interface Validator {
    boolean verify(Object parameter);
}
