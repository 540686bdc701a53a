package app.style;

/** A markup token of the HTML tokenizer (an opening or attribute token). */
public class MarkupToken {
}
