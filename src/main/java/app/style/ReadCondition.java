package app.style;

/** A condition that nested content readers are given. */
public class ReadCondition {
}
