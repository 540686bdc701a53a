package render.output;

/** A known-answer self-test run on an object; it throws when the answer differs. */
public abstract class KatTest {
    public abstract void evaluate(Object testObject);
}
