package app.style;

/** A closing token of the HTML tokenizer. */
public class CloseToken {
}
