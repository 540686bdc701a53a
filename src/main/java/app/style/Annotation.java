package app.style;

/** A note attached to a run of text. */
public class Annotation {
}
