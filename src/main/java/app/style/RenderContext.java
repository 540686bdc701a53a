package app.style;

/** The document context that run styles are rendered against. */
public class RenderContext {
}
