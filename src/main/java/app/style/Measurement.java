/*
 * Pairs a double value with a boolean enabled flag.
 */
package app.style;

public final class Measurement {
    public boolean enabled;

    public double value;
}
