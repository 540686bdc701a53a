package app.style;

/** A tag or declaration token of the HTML tokenizer. */
public class TagToken {
}
