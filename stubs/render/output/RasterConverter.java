// Stand-in for the imaging engine's converter from a raster paint to a raster image.
package render.output;

public final class RasterConverter {
    private RasterConverter() {
    }

    public static RasterImage convert(RasterPaint paint) {
        return new RasterImage(paint.width, paint.height, paint.pixels);
    }
}
