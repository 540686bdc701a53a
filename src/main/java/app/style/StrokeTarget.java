package app.style;

/** What a stroke action paints into. */
public interface StrokeTarget {
    void setValue(float value);

    void setApplied(boolean applied);

    void setEnabled(boolean enabled);
}
