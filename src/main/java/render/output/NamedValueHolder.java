package render.output;

/** A value holder with a name. */
public class NamedValueHolder extends ValueHolder {
    public String name;

    public NamedValueHolder(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
