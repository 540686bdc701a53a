package app.style;

/** What a scheduled action applies its value to. */
public interface ActionTarget {
    void apply(float value);

    void setDone(boolean done);
}
