package app.style;

/** Receives named numeric properties, each with a unit code. */
public interface PropertyWriter {
    void writeValue(String name, double value, int unit);
}
