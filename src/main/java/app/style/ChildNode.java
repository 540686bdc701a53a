package app.style;

/** A child in a child collection. */
public class ChildNode {
}
