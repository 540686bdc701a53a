package app.style;

/** A text token of the HTML tokenizer. */
public class TextToken {
}
