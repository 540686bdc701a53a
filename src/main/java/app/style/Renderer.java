package app.style;

/** Draws a node. */
public class Renderer {
}
