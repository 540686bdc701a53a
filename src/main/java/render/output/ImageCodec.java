package render.output;

/** Encodes the images an SVG document shows: rasters as PNG, encoded images as they are. */
public class ImageCodec {
    public byte[] encodeRaster(RasterReader reader) {
        return PngEncoder.encode(reader.width, reader.height, reader.readPixels());
    }

    /** An image already in the format is kept; converting between formats is not supported. */
    public byte[] encode(byte[] data, OutputFormat format) {
        if (OutputFormat.of(data) != format) {
            throw new UnsupportedOperationException("Image conversion to " + format + " is not supported.");
        }
        return data;
    }
}
