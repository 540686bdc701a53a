package app.style;

/** The context an export writer writes through; each output format has its own kind. */
public class WriterContext {
}
