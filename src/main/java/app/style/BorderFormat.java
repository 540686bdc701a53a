package app.style;

/** A border format. */
public class BorderFormat {
}
