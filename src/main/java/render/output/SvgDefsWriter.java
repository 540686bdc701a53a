/*
 * Writes an SVG defs element holding the resources referenced while drawing. Fonts, clip paths and
 * paints get ids on demand through registries (getFontId, getClipRef, getPaintRef), and cacheImage
 * keeps encoded images in an image cache. writeDefs then emits, in this order, fonts (only in
 * modes 0 and 2), gradients, image paints, rasters, cached images and clip paths, so it must run
 * after drawing has registered them. A non-null delegate takes over text drawing and id
 * formatting.
 */
package render.output;

import app.common.ClipChecks;
import app.common.SvgFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class SvgDefsWriter extends AbstractSvgWriter {

	public RenderSettings settings;
	public DelegateWriter delegate;
	// Fonts.
	public ResourceRegistry<ItemDispatcher> fontRegistry;
	// clipPath
	public ResourceRegistry<ClipPath> clipRegistry;

	// Image caching
	public ImageCache imageCache = new ImageCache(15);
	public AbstractSymbolNode defs;

	public SvgDefsWriter(XmlWriter writer, RenderSettings settings, DelegateWriter delegate) {
		super(writer, settings, 7);
		this.settings = settings;
		this.delegate = delegate;
		this.fontRegistry = new ResourceRegistry<ItemDispatcher>(this, 1);
		this.clipRegistry = new ResourceRegistry<ClipPath>(this, 4);
	}

	@Override
	public final void drawText(String text, ItemDispatcher font, boolean extractText) {
		if (delegate != null) {
			delegate.drawText(text, font, extractText);
		} else
		{
			int mode = settings.mode;
			// Without a delegate, text is drawn only in modes 0 and 2; in any other mode it is
			// dropped.
			if (mode == 0 || mode == 2)
			{
				super.drawText(text, font, extractText);
			}
		}
	}

	@Override
	public final String formatValue(int value)
	{
		if (delegate != null)
		{
			return delegate.formatValue(value);
		} else
		{
			// Without a delegate, ids come from the inherited id generator.
			return idGenerator.generate(value);
		}
	}

	public final String getClipRef(ClipPath clip) {
		// Clips that need no clipping return null instead of getting a registry id.
		if (!ClipChecks.needsClipping(clip)) {
			return null;
		}
		return clipRegistry.getId(clip);
	}

	@Override
	public final GraphicsContext createGraphics() {
		return new GraphicsContext(config.renderOptions, frame, 0);
	}

	@Override
	public final String getFontId(ItemDispatcher font) {
		// The same registry lookup supplies the id that writeDefs writes on the font element.
		return fontRegistry.getId(font);
	}

	@Override
	public final void writeDefs() {
		this.writer.startElement("defs");
		int mode = this.settings.mode;
		if (mode == 0 || mode == 2)
		{
			FontWriter fontWriter = new FontWriter(this);
			for (GlyphMap item : fontEntries()) {
				int itemMode = this.settings.mode;
				// Mode 2 writes only the glyphs; mode 0 writes a full font element with font-face
				// metadata and then the glyphs.
				if (itemMode != 0) {
					if (itemMode == 2) {
						fontWriter.writeGlyphs(item, true);
					}
				} else {
					ItemDispatcher font = item.font;
					String id = ((AbstractSvgWriter) fontWriter.owner).getFontId(font);
					fontWriter.writer.startElement("font");
					fontWriter.writer.attribute("id", id);
					fontWriter.writer.attribute("horiz-adv-x", Integer.toString(FontWriter.toFontUnits(font.advanceWidth, font)));
					fontWriter.writer.startElement("font-face");
					fontWriter.writer.attribute("font-family", font.familyName);
					fontWriter.writer.attribute("font-weight", SvgFormat.fontWeight(font.style));
					fontWriter.writer.attribute("font-style", SvgFormat.fontStyle(font.style));
					// The em is fixed at 20480 units; the advance width and the vertical metrics
					// pass through FontWriter.toFontUnits.
					fontWriter.writer.attribute("units-per-em", "20480");
					fontWriter.writer.attribute("cap-height", Integer.toString(FontWriter.toFontUnits(font.capHeight, font)));
					XmlWriter fontXml = fontWriter.writer;
					fontXml.attribute("x-height", Integer.toString(FontWriter.toFontUnits(font.xHeight, font)));
					fontWriter.writer.attribute("ascent", Integer.toString(FontWriter.toFontUnits(font.metrics.ascent, font)));
					fontWriter.writer.attribute("descent", Integer.toString(FontWriter.toFontUnits(font.metrics.descent, font)));
					fontWriter.writer.startElement("font-face-src");
					fontWriter.writer.startElement("font-face-name");
					fontWriter.writer.attribute("name", font.fontName);
					fontWriter.writer.endElement(false);
					fontWriter.writer.endElement(false);
					fontWriter.writer.endElement(false);
					fontWriter.writeGlyphs(item, false);
					fontWriter.writer.endElement(false);
				}
			}
		}

		// defs is created lazily and shared with getPaintRef, so paints registered during drawing
		// are already in its registries here.
		if (this.defs == null) {
			this.defs = new AbstractSymbolNode(this, this.writer);
		}
		AbstractSymbolNode defs = this.defs;

		// Gradients
		Iterator<Map.Entry<String, Paint>> gradients = defs.gradients.iterator();
		while (gradients.hasNext()) {
			Map.Entry<String, Paint> entry = gradients.next();
			Paint value = entry.getValue();
			String key = entry.getKey();
			LinearGradient gradient = (LinearGradient) value;
			defs.writer.startElement("linearGradient");
			defs.writer.attribute("id", key);
			defs.writer.attribute("gradientUnits", "userSpaceOnUse");
			// The gradient runs horizontally across its bounds, from (x, y) to (right, y), in user
			// space and repeats beyond them.
			defs.writer.attribute("spreadMethod", "repeat");
			defs.writer.attribute("x1", SvgFormat.formatNumber(gradient.bounds.x, true));
			defs.writer.attribute("y1", SvgFormat.formatNumber(gradient.bounds.y, true));
			defs.writer.attribute("x2", SvgFormat.formatNumber(gradient.bounds.right(), true));
			defs.writer.attribute("y2", SvgFormat.formatNumber(gradient.bounds.y, true));
			if (gradient.transform() != null && !gradient.transform().isIdentity()) {
				defs.writer.attribute("gradientTransform", SvgFormat.formatTransform(gradient.transform()));
			}
			GradientStop[] stops = gradient.stops;
			// Without stops, the start color sits at offset 0 and the end color at offset 1.
			if (stops == null) {
				defs.writeStop(gradient.startColor, 0.0F);
				defs.writeStop(gradient.endColor, 1.0F);
			} else {
				for (GradientStop stop : stops) {
					defs.writeStop(stop.color, stop.offset);
				}
			}
			defs.writer.endElement(false);
		}

		// Image paints
		Iterator<Map.Entry<String, Paint>> textures = defs.textures.iterator();
		while (textures.hasNext()) {
			Map.Entry<String, Paint> entry = textures.next();
			Paint value = entry.getValue();
			String key = entry.getKey();
			defs.writeImage(ImageEncoder.encode((ImagePaint) value), null, key);
		}

		// Raster paints
		Iterator<Map.Entry<String, Paint>> rasters = defs.rasters.iterator();
		while (rasters.hasNext()) {
			Map.Entry<String, Paint> entry = rasters.next();
			Paint value = entry.getValue();
			String key = entry.getKey();
			RasterImage raster;
			// Type 4 paints are converted first; any other entry here is used directly as a raster
			// image, which matches type 2 in getPaintRef.
			if (value.type == 4) {
				raster = RasterConverter.convert((RasterPaint) value);
			} else {
				raster = (RasterImage) value;
			}
			byte[] bytes;
			try {
				RasterReader reader = new RasterReader(raster);
				try {
					bytes = ((AbstractSvgWriter) defs.owner).codec().encodeRaster(reader);
				} finally {
					reader.close();
				}
			} catch (Exception e) {
				bytes = ImageUtil.emptyImage();
				AbstractSvgWriter owner = (AbstractSvgWriter) defs.owner;
				owner.frame.warn(2, owner.source, "Image can not be processed. Possibly unsupported image format.");
			}
			defs.writeImage(bytes, OutputFormat.of(bytes), key);
		}

		// Images
		if (imageCache.count() > 0) {
			for (int i = 0; i < imageCache.count(); i++) {
				ImageEntry entry = (ImageEntry) imageCache.at(i);
				String imageRef;
				// Non-inline images are saved as '<id>.<extension>' and referenced by the path
				// that saveResource returns; inline ones become a base64 data URI with the
				// format's MIME type.
				if (!((AbstractSvgWriter) entry.owner).config.inline) {
					String filename = TextFormat.format("{0}.{1}", entry.id, ImageFormats.extension(entry.format));
					imageRef = ((AbstractSvgWriter) entry.owner).saveResource(filename, entry.data, false);
				} else {
					imageRef = TextFormat.format("data:{0};base64,{1}", ImageFormats.mimeType(entry.format),
							SvgFormat.base64(entry.data));
				}

				entry.writer().startElement("image");
				entry.writer().attribute("id", entry.id);

				entry.writer().attribute("xlink:href", imageRef);
				entry.writer().attribute("width", Integer.toString(entry.size.width));
				entry.writer().attribute("height", Integer.toString(entry.size.height));
				entry.writer().endElement(false);
			}
		}

		ResourceRegistry<ClipPath> clips = clipRegistry;
		if (clips.entries.size > 0) {
			// Each clip becomes a path filled with the even-odd rule, wrapped in a clipPath that
			// carries the registry id.
			ClipPathEncoder clipEncoder = new ClipPathEncoder((byte) 0);
			Iterator<Map.Entry<String, ClipPath>> clipEntries = clips.iterator();
			while (clipEntries.hasNext()) {
				Map.Entry<String, ClipPath> entry = clipEntries.next();
				String ref = entry.getKey();
				ClipPath clip = entry.getValue();
				this.writer.startElement("clipPath");
				this.writer.attribute("id", ref);

				// Create path
				this.writer.startElement("path");
				this.writer.attribute("d", clipEncoder.encode(clip));
				this.writer.attribute("clip-rule", "evenodd");
				this.writer.endElement(false);

				this.writer.endElement(false);
			}
		}

		// Closes the defs element opened at the start.
		this.writer.endElement(false);
	}

	@Override
	public final String cacheImage(byte[] data, OutputFormat format) {
		// Images are deduplicated by the key built from data and format. A repeated key returns
		// the cached entry's id; only a new key is encoded by the codec and given an id from
		// formatValue(0).
		ImageEntry entry = (ImageEntry) ((ListSet) imageCache.lookup).get(imageCache.key(data, format));
		if (entry == null) {
			byte[] encoded = codec().encode(data, format);
			entry = new ImageEntry(formatValue(0), encoded, this);
			((ListSet) imageCache.lookup).put(imageCache.key(data, format), entry);
		}

		return entry.id;
	}

	public final String getPaintRef(Paint paint) {
		if (this.defs == null) {
			this.defs = new AbstractSymbolNode(this, writer);
		}
		AbstractSymbolNode defs = this.defs;
		Objects.requireNonNull(defs);
		// Null gives 'none'. Type 0 becomes a color literal. Types 1, 2 and 3 go to the texture,
		// raster and gradient registries, type 4 also goes to rasters, and any other type gives
		// 'none'. Paints held in a registry are referenced as url(#id).
		if (paint != null) {
			int type = paint.type;
			if (type != 0) {
				ResourceRegistry<Paint> registry;
				if (type != 1) {
					if (type != 2) {
						if (type == 3) {
							registry = defs.gradients;
						} else {
							if (type != 4) {
								return "none";
							}
							registry = defs.rasters;
						}
					} else {
						registry = defs.rasters;
					}
				} else {
					registry = defs.textures;
				}
				return TextFormat.format("url(#{0})", registry.getId(paint));
			}
			return SvgFormat.formatColor(((ColorPaint) paint).color);
		}
		return "none";
	}
}
