package render.output;

/** Marks the parameters a stream filter was set up with. */
public interface FilterParams {
}
