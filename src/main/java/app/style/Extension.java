package app.style;

/** One extension entry of text properties. */
public class Extension {
    public Object value;

    public Extension(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
