package app.style;

/** Where a text block or run takes its text from. */
public interface TextSource {
}
