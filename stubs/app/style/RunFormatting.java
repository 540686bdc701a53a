package app.style;

/**
 * Stand-in for the document model's run formatting of a special character: its properties, which
 * it applies on top of a set of run options.
 */
public class RunFormatting
{
    public final ParseOptions options = new ParseOptions();

    /** A fresh, empty set of run options. */
    public Object createOptions() { return new ParseOptions(); }

    /** Sets this formatting's properties on target; the engine's filter is not used here. */
    public void apply(ParseOptions target, Object filter) { target.values.putAll(options.values); }
}
