package app.style;

/** Properties by numeric key, as a document-wide map. */
public class PropertyMap extends ParseOptions {
}
