package app.style;

/** Options a reader builds for a node. */
public interface NodeOptions {
}
