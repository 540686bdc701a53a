package app.style;

/** An XML processing instruction. */
public class ProcessingInstruction {
}
