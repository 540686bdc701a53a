package render.output;

/** Holds a value. */
public class ValueHolder {
    public Object value;
}
