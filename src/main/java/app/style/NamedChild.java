package app.style;

/** A child found or made by name. */
public class NamedChild extends ChildNode {
}
