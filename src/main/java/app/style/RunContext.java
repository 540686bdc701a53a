package app.style;

/** A text run and its properties. */
public class RunContext {
    public ParseOptions properties = new ParseOptions();
}
