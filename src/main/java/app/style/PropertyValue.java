package app.style;

/** A resolved CSS value: type 0 string/keyword, 2 colour, 3 number. */
public class PropertyValue {
    public static final int AVOID = 43;
    public static final int ALWAYS = 44;

    public int type;
    public double number;

    public PropertyValue(int type) {
        this.type = type;
    }

    public double getNumber() {
        return number;
    }

    public boolean isKeyword(int keyword) {
        return false;
    }

    /** Values here are already computed. */
    public void resolve() {
    }

    public PropertyValue getValue() {
        return this;
    }
}
