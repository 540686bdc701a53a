package app.style;

import java.util.HashMap;

/** Properties by numeric key. */
public class ParseOptions implements NodeOptions, Cloneable {
    public HashMap<Integer, Object> values = new HashMap<>();
    /** The chart options a document's charts start from. */
    public ChartOptions chartOptions;

    /** The name of the colour a document uses when none is set. */
    public static String defaultColorName() {
        return "Black";
    }

    public boolean has(int key) {
        return values.containsKey(key);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }

    /** A copy with its own table of values (the values themselves are shared). */
    public ParseOptions deepClone() {
        try {
            return (ParseOptions) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        ParseOptions copy = (ParseOptions) super.clone();
        copy.values = new HashMap<>(values);
        return copy;
    }
}
