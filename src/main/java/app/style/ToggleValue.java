package app.style;

/** An on/off run property: 0 off, 1 on, 128 the opposite of the inherited value, 129 the inherited value. */
public class ToggleValue extends Ident {
    public static final ToggleValue OFF = new ToggleValue(0);
    public static final ToggleValue ON = new ToggleValue(1);

    public ToggleValue(int id) {
        super(id);
    }

    /** The plain on or off this value comes to for the given key of the given properties. */
    public ToggleValue resolve(RunProperties properties, int key) {
        if (id != 128 && id != 129)
            return this;
        Object inherited = properties.parent == null ? null : properties.parent.getEffective(key);
        boolean on = inherited instanceof ToggleValue && ((ToggleValue) inherited).resolve((RunProperties) properties.parent, key).isEnabled();
        return (id == 128) != on ? ON : OFF;
    }

    public boolean isEnabled() {
        return id == 1;
    }
}
