package app.style;

/** An action run later. */
public interface Callback {
    void invoke();
}
