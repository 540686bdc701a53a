package render.output;

/** A token handed out while something is suspended. */
public interface TrackingToken {
}
