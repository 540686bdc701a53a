package app.style;

/** Formats a node's values. */
public class Formatter {
}
