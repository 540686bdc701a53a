package app.style;

/** A shorthand property: it hands its parts on to the longhand properties. */
public interface StylePlugin {
}
