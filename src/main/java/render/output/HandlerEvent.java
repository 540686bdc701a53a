package render.output;

/** An event that a tokenizer passes to its handler. */
public class HandlerEvent {
}
