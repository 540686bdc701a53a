package app.style;

/** A font format. */
public class FontFormat {
}
