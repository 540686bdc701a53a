package render.output;

/** Marks the parameters a stream processor was set up with. */
public interface ProcessorParams {
}
