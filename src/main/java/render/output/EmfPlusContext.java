package render.output;

import java.util.ArrayList;

/** State of an EMF+ record reader: its object table and the warnings it raised. */
public class EmfPlusContext {
    public final ObjectTable objects = new ObjectTable();
    public final ArrayList<String> warnings = new ArrayList<>();

    public void warn(String message) {
        warnings.add(message);
    }
}
