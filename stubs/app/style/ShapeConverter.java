package app.style;

/**
 * Stand-in for the drawing engine's converter of whole shapes (with children or text) for a
 * target format: the shape node goes on as it is.
 */
public final class ShapeConverter {
    private ShapeConverter() {
    }

    public static Object convert(Document document, ConversionContext context) {
        return document;
    }
}
