package app.style;

/** An on/off run property value, such as bold. */
public final class TimeUtil {
    public static final TimeUtil ENABLED = new TimeUtil(true);
    public static final TimeUtil DISABLED = new TimeUtil(false);

    public final boolean on;

    private TimeUtil(boolean on) {
        this.on = on;
    }

    public TimeUtil invert() {
        return on ? DISABLED : ENABLED;
    }
}
