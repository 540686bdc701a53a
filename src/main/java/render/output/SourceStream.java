package render.output;

/** Marks the source a stream filter reads from. */
public interface SourceStream {
}
