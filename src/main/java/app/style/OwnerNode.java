package app.style;

/** The node that owns a section and hears of its changes. */
public class OwnerNode {
}
