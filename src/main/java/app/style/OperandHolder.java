package app.style;

/** The holder an operand is attached to. */
public class OperandHolder extends HolderBase {
}
