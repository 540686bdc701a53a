package util;

/** Marks a stream reader that takes whole objects rather than parts. */
public interface StreamMarker {
}
