package app.style;

import render.output.TextSequence;

/** A field's instruction split into its function name and arguments. */
public class FieldInstruction {
    public final TextSequence functionName;
    public final TextSequence arguments;

    public FieldInstruction(TextSequence functionName, TextSequence arguments) {
        this.functionName = functionName;
        this.arguments = arguments;
    }
}
