package app.style;

/**
 * What a step made of an owner: the owner to go on with, a code (0 go on, 1 stop in phase 1,
 * 2 stop with the node complete) and the flags the new node gets.
 */
public class StepResult {
    public static final StepResult DEFAULT = new StepResult(null, 0, 0);

    public final Value value;
    public final int code;
    public final int flags;

    public StepResult(Value value, int code, int flags) {
        this.value = value;
        this.code = code;
        this.flags = flags;
    }
}
