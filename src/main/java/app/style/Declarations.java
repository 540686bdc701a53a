package app.style;

import java.util.LinkedHashMap;
import java.util.Map;

/** A block's CSS declarations by name. */
public class Declarations {
    public final Map<String, Declaration> properties = new LinkedHashMap<>();

    public Declarations put(String name, PropertyValue value) {
        properties.put(name, new Declaration(name, value));
        return this;
    }

    /** NaN unless the name holds a number. */
    public double getNumber(String name) {
        Declaration d = properties.get(name);
        return d != null && d.value.type == 3 ? d.value.getNumber() : Double.NaN;
    }

    /** Null unless the name holds a string. */
    public String getString(String name) {
        Declaration d = properties.get(name);
        return d != null && d.value.type == 0 ? ((StringValue) d.value).text : null;
    }
}
