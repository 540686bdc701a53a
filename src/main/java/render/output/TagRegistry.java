package render.output;

/** The tag handlers that a render host uses while it builds boxes. */
public interface TagRegistry {
}
