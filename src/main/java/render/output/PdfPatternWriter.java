/*
 * Emits PostScript-style color and pattern operators into the context's stream for one paint.
 * writePaint dispatches on the paint type. Image-like paints are turned into image bytes and all
 * reach writeTilingPattern; linear gradients become a sampled data stream plus a shading pattern;
 * plain colors become setrgbcolor. Each pattern takes a fresh id from the context, binds the
 * result of makepattern to a name, and selects that name with setcolor.
 */
package render.output;

import app.common.GradientGeometry;
import app.document.WriterContext;
import util.PackedFloats;

public final class PdfPatternWriter {

	public WriterContext document;

	public PdfPatternWriter(WriterContext document, int variant) {
		if (variant != 1) {
			this.document = document;
			return;
		}
		this.document = document;
	}

	public void writePaint(Paint paint) {
		// Types 0 to 4 map to color, image paint, raster image, linear gradient and raster paint;
		// any other type writes nothing.
		switch (paint.type) {
			case 0:
				this.writeRgbColor((ColorPaint) paint);
				break;
			case 1:
				this.writeImagePattern((ImagePaint) paint);
				break;
			case 2:
				this.writeImage((RasterImage) paint);
				break;
			case 3:
				this.writeLinearGradient((LinearGradient) paint);
				break;
			case 4:
				this.writeRasterPattern((RasterPaint) paint);
				break;
		}
	}

	public void writeImage(RasterImage raster) {
		this.writeTilingPattern(raster.bytes, raster.bounds, raster.transform());
	}

	/**
	 * Builds a colored tiling pattern whose paint procedure runs the encoded image with execform,
	 * under the given transform, or the identity when it is null.
	 */
	public void writeTilingPattern(byte[] data, Rectangle bounds, Transform patternTransform) {
		int id = document.nextId();
		String name = TextFormat.format("Pattern{0}", id);
		// The returned string is placed inside PaintProc as the operand of execform.
		String paintProc = document.encoder(data, null);
		ImageHeader frame = ImageUtil.readHeader(data);

		((PdfStream) document.stream).write("<<");
		((PdfStream) document.stream).writeNameNumber("/PatternType", 1);
		((PdfStream) document.stream).writeNameNumber("/PaintType", 1);
		((PdfStream) document.stream).writeNameNumber("/TilingType", 1);

		// Empty bounds fall back to the image's own size, so a 64x32 image gets a BBox of 0 0 64
		// 32. XStep and YStep always equal the image size, so tiles repeat edge to edge.
		if (bounds.isEmpty()) {
			bounds = new Rectangle(0.0F, 0.0F, frame.width, frame.height);
		}
		((PdfStream) document.stream).writeNameRect("/BBox", bounds);
		((PdfStream) document.stream).writeNameNumber("/XStep", frame.width);
		((PdfStream) document.stream).writeNameNumber("/YStep", frame.height);
		((PdfStream) document.stream).writeNameValue("/PaintProc", "{ " + paintProc + " execform } bind");

		((PdfStream) document.stream).write(">>");

		((PdfStream) document.stream).write("[");
		((PdfStream) document.stream).writeTransform(patternTransform == null ? new Transform() : patternTransform);
		((PdfStream) document.stream).write("]");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).write("makepattern");
		((PdfStream) document.stream).write("\r\n");
		((PdfStream) document.stream).writeLine(TextFormat.format("/{0} exch def", name));
		((PdfStream) document.stream).write("/Pattern setcolorspace");
		((PdfStream) document.stream).write("\r\n");
		((PdfStream) document.stream).writeLine(TextFormat.format("{0} setcolor", name));
	}

	/**
	 * Encodes the paint into image bytes and tiles them at the image's own size with the identity
	 * transform.
	 */
	public void writeImagePattern(ImagePaint builder) {

		byte[] payload = ImageEncoder.encode(builder);
		this.writeTilingPattern(payload, Rectangle.EMPTY, null);
	}

	/**
	 * Raster paints are converted to a raster image and go through writeImage with its bounds and
	 * transform.
	 */
	public void writeRasterPattern(RasterPaint builder) {
		RasterImage raster = RasterConverter.convert(builder);
		this.writeImage(raster);
	}

	/**
	 * Writes the color as a hex operand followed by setrgbcolor.
	 */
	public void writeRgbColor(ColorPaint paint) {
		((PdfStream) document.stream).writeValue(OutputWriter.toHexColor(paint.color));
		((PdfStream) document.stream).write("setrgbcolor");
		((PdfStream) document.stream).write("\r\n");
	}

	/**
	 * Writes the sampled color function as a flate stream named Gradient<id>. It then writes an
	 * axial pattern (PatternType 2, ShadingType 2) over DeviceRGB whose Function is a type 0
	 * sampled function reading that stream at 8 bits per sample. Both ends extend, and the three
	 * '>>' close the function, shading and pattern dictionaries before makepattern binds the
	 * result to Pattern<id>.
	 */
	public void writeLinearGradient(LinearGradient gradient) {
		int id = document.nextId();
		String name = TextFormat.format("Gradient{0}", id);
		String uid = TextFormat.format("Pattern{0}", id);

		// Uses the same channel indices as GradientFill's color shading; channel 0, which
		// GradientFill uses for its alpha mask, is not sampled here.
		FunctionSampler function = FunctionSampler.sample(gradient, new int[] {1, 2, 3});

		byte[] payload;
		ByteArrayBuffer ms = new ByteArrayBuffer(0);
		// The temporary buffer is closed in finally, so it is released even when writing the
		// function fails.
		try {
			PdfStream imageStream = new PdfStream(ms);
			function.writeTo(imageStream);
			payload = ms.toBytes();
		} finally {
			ms.close();
		}

		((PdfStream) document.stream).writeStream(payload, new FlateOptions(), name);
		((PdfStream) document.stream).write("<<");
		((PdfStream) document.stream).writeNameNumber("/PatternType", 2);
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).write("/Shading");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).write("<<");
		((PdfStream) document.stream).writeNameNumber("/ShadingType", 2);

		// Each packed point holds x in the low and y in the high 32 bits.
		long[] points = GradientGeometry.endPoints(gradient);
		// The low half is read by narrowing to int and reinterpreting those bits as a float.
		float[] coords = {Float.intBitsToFloat((int) points[0]), PackedFloats.high(points[0]),
				Float.intBitsToFloat((int) points[1]), PackedFloats.high(points[1])};
		((PdfStream) document.stream).write("/Coords");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).writeFloatArray(coords);

		((PdfStream) document.stream).write("/Extend");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).writeBoolArray(new boolean[] {true, true });
		((PdfStream) document.stream).writeNameValue("/AntiAlias", "false");
		((PdfStream) document.stream).writeNameValue("/ColorSpace", "/DeviceRGB");

		((PdfStream) document.stream).write("/Function");
		((PdfStream) document.stream).write("\r\n");

		((PdfStream) document.stream).write("<<");
		((PdfStream) document.stream).writeNameNumber("/FunctionType", 0);

		((PdfStream) document.stream).write("/Domain");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).writeFloatArray(function.domain);
		((PdfStream) document.stream).write("/Range");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).writeFloatArray(function.range);
		((PdfStream) document.stream).write("/Size");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).writeIntArray(new int[] {function.inputCount});
		((PdfStream) document.stream).writeNameNumber("/BitsPerSample", 8);
		((PdfStream) document.stream).writeNameValue("/DataSource", name);

		((PdfStream) document.stream).write(">>");

		((PdfStream) document.stream).write(">>");

		((PdfStream) document.stream).write(">>");

		((PdfStream) document.stream).write("[");
		((PdfStream) document.stream).writeTransform(gradient.transform() == null ? new Transform() : gradient.transform());
		((PdfStream) document.stream).write("]");
		((PdfStream) document.stream).write(" ");
		((PdfStream) document.stream).write("makepattern");
		((PdfStream) document.stream).write("\r\n");
		((PdfStream) document.stream).writeFormatted("/{0} exch def", uid);
		((PdfStream) document.stream).write("/Pattern setcolorspace");
		((PdfStream) document.stream).write("\r\n");
		((PdfStream) document.stream).writeFormatted("{0} setcolor", uid);
	}

}
