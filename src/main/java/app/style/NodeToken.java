package app.style;

/** A node token of the HTML tokenizer (end tag or processing instruction). */
public class NodeToken {
}
