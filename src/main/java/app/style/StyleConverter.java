package app.style;

import java.util.HashMap;

/** Turns CSS declarations into a style: numbered attributes, and CSS properties kept by name. */
public class StyleConverter {
    public final AttributeSet attributes = new AttributeSet();
    public final HashMap<String, String> properties = new HashMap<>();
    public UnitContext unitContext = new UnitContext();

    public UnitContext getUnitContext() {
        return unitContext;
    }
}
