package render.output;

/** Something that is told about errors met while loading resources. */
public interface ErrorHandler {
}
