package app.style;

/** One step an owner goes through before it joins a chain; nested is true below the root. */
public interface Step {
    StepResult apply(Value owner, boolean nested);
}
