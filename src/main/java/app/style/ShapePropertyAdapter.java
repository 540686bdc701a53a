/*
 * Adapts a Document's numbered property map to picture settings and turns a shape document into a
 * picture document. adjustShape either hands the whole document to ShapeConverter or builds a new
 * Document from cloned properties and options. It then rescales that document when flag 446 is
 * set, fills its image bytes from the source or a link, and carries over the marked flag. The new
 * document becomes this adapter's shape, and every getter and setter reads or writes fixed keys on
 * that shape, so shape must be set by the constructor or adjustShape first.
 */
package app.style;

import app.core.DefaultImages;
import render.output.MessageFormat;
import app.util.UnitConverter;

public final class ShapePropertyAdapter implements PictureSettings
{
	public Document shape;

	public ShapePropertyAdapter()
	{
	}

	public void setProperty(final int key, final Object value)
	{
		this.shape.properties.set(key, value);
	}

	public Document adjustShape(final Document document, final ConversionContext context)
	{
		final ShapeInfo info = (ShapeInfo) document.data;
		final int c = context.settings.getFormatCode();
		boolean needsConversion;
		if (c == 50 || c == 51 || c == 52)
		{
			// For format codes 50, 51 and 52, a shape with children, or with a text frame holding
			// at least one body item, is converted whole instead of becoming a picture.
			final boolean hasChildren = info.getChildren() != null && info.getChildren().getCount() > 0;
			final TextFrame textFrame = info.textFrame;
			final boolean hasText = textFrame != null && textFrame.getBody().getItems().size() > 0;
			needsConversion = hasChildren || hasText;
		}
		else
		{
			needsConversion = false;
		}
		if (needsConversion)
		{
			return (Document) ShapeConverter.convert(document, context);
		}
		// The new document works on cloned properties and options rather than on the source
		// document's own objects.
		final ShapeProperties properties = (ShapeProperties) document.properties.deepClone();
		final Document created = new Document(document.getOwner());
		this.shape = created;
		created.properties = properties;
		created.setShapeType(75);
		this.shape.options = (ParseOptions) document.options.deepClone();
		if ((boolean) this.shape.properties.get(446))
		{
			final PropertyMap g = this.shape.properties;
			final int value404 = (int) g.get(404);
			final int value401 = (int) g.get(401);
			final int value403 = (int) g.get(403);
			final int value402 = (int) g.get(402);
			final double target260 = (double) g.get(260);
			final double target261 = (double) g.get(261);
			double width = this.shape.getWidth();
			double height = this.shape.getHeight();
			final double widthScale = computeScale(width, target260, value401, value403);
			final double heightScale = computeScale(height, target261, value402, value404);
			// Keeps the aspect by shrinking one side by the ratio of the two scales; e.g.
			// widthScale 2 and heightScale 1 give height times 0.5 and leave width unchanged.
			if (widthScale > heightScale)
			{
				height *= heightScale / widthScale;
			}
			else
			{
				width *= widthScale / heightScale;
			}
			g.set(4131, width);
			g.set(4132, height);
		}
		if (document.getImageData().hasSource())
		{
			// If converting the source image throws, the empty default image is stored instead, so
			// the picture still gets bytes.
			try
			{
				this.shape.getImageData().image.setBytes(ImageConverter.convert(document.getImageData().getSource()));
			}
			catch (Exception ex)
			{
				this.shape.getImageData().image.setBytes(DefaultImages.getEmpty());
			}
		}
		if (this.shape.getImageData().hasLink())
		{
			// Runs after the source step, so when both exist the linked bytes overwrite the
			// converted ones; a null load leaves the current bytes in place.
			final byte[] linkedBytes = this.shape.getImageData().loadLink();
			final Document shape = this.shape;
			final WarningSink warningSink = context.owner.warningSink;
			if (linkedBytes != null)
			{
				try
				{
					shape.getImageData().image.setBytes(linkedBytes);
				}
				catch (Exception ex2)
				{
					// A failure to store linked bytes is reported to the owner's warning sink
					// instead of being thrown.
					ItemDispatcher.dispatch(65536, 2, MessageFormat.format("Some of DrawingML shape can not set image data loaded from specified link. {0}: {1}", "Detail message", ex2.getMessage()), warningSink);
				}
			}
		}
		if (info.isMarked())
		{
			// The marked flag is copied only when set; an unmarked source leaves the new format as
			// it is.
			this.shape.getFormat().setMarked(info.isMarked());
		}
		return this.shape;
	}

	public ShapePropertyAdapter(final Document shape)
	{
		this.shape = shape;
	}

	/**
	 * Stretches size by (first + second) / 100000 when that sum is positive, then returns target /
	 * size; e.g. size 200 with 50000 and 50000 gives factor 1.0, and target 100 yields 0.5. A size
	 * of zero or less returns 1.0, avoiding a division by zero.
	 */
	public static double computeScale(double size, final double target, final int first, final int second)
	{
		final Measurement measurement = ShapeDefaults.measurement;
		final double factor = first / 100000.0 + second / 100000.0;
		if (factor > 0.0)
		{
			size *= factor;
		}
		return (size > 0.0) ? (target / size) : 1.0;
	}

	public Object getProperty(final int key)
	{
		return this.shape.fetchAttribute(key);
	}

	@Override
	public void setColor(final ColorValue color)
	{
		this.setProperty(448, color);
	}

	@Override
	public ColorValue getColor()
	{
		return (ColorValue) this.getProperty(448);
	}

	@Override
	public int getValue461()
	{
		// The cast unboxes the stored value, so it must be a non-null Integer or this call throws.
		return (int) this.getProperty(461);
	}

	@Override
	public int getValue452()
	{
		return (int) this.getProperty(452);
	}

	@Override
	public int getValue465()
	{
		return (int) this.getProperty(465);
	}

	@Override
	public byte[] getBytes()
	{
		return (byte[]) this.getProperty(4111);
	}

	@Override
	public ColorValue getSecondColor()
	{
		return (ColorValue) this.getProperty(450);
	}

	@Override
	public int getValue464()
	{
		return (int) this.getProperty(464);
	}

	@Override
	public boolean isEnabled()
	{
		// Enabled only when both 508 and 380 are true; setEnabled writes both keys together so
		// they stay in step.
		return (boolean) this.getProperty(508) && (boolean) this.getProperty(380);
	}

	@Override
	public void setValue461(final int value)
	{
		this.setProperty(461, value);
	}

	@Override
	public void setLengthInPoints(final double points)
	{
		if (points < 0.0)
		{
			// Negative lengths are rejected before anything is stored.
			throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
		}
		// Stored in EMUs; getLengthInPoints divides by 12700 EMUs per point, so 914400 reads back
		// as 72 points.
		this.setProperty(459, UnitConverter.pointsToEmu(points));
	}

	@Override
	public void setEnabled(final boolean enabled)
	{
		this.setProperty(508, enabled);
		this.setProperty(380, enabled);
	}

	@Override
	public int getValue466()
	{
		return (int) this.getProperty(466);
	}

	@Override
	public double getFixedRatio()
	{
		// The stored integer is read as 16.16 fixed point, e.g. 98304 / 65536 gives 1.5.
		return (int) this.getProperty(449) / 65536.0;
	}

	@Override
	public int getValue467()
	{
		return (int) this.getProperty(467);
	}

	@Override
	public int getValue469()
	{
		return (int) this.getProperty(469);
	}

	@Override
	public int getValue471()
	{
		return (int) this.getProperty(471);
	}

	@Override
	public int getValue468()
	{
		return (int) this.getProperty(468);
	}

	@Override
	public void setValue462(final int value)
	{
		this.setProperty(462, value);
	}

	@Override
	public int getValue462()
	{
		return (int) this.getProperty(462);
	}

	@Override
	public void setValue470(final int value)
	{
		this.setProperty(470, value);
	}

	@Override
	public double getLengthInPoints()
	{
		return (int) this.getProperty(459) / 12700.0;
	}

	@Override
	public int getValue470()
	{
		return (int) this.getProperty(470);
	}
}
