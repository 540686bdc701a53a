package render.output;

/**
 * HSL described as hue, saturation, and lightness.
 */
public final class HslColor implements HslValue {

	public double hue;
	public double lightness;
	public double saturation;

	/**
	 * Constructs HSL color value by specifying hue, saturation and lightness.
	 * 
	 * @param hue
	 *            hue as 0 to 1.0.
	 * @param saturation
	 *            saturation as 0 to 1.
	 * @param lightness
	 *            lightness as 0 to 1.
	 */
	public HslColor(final double hue, final double saturation, final double lightness) {
		setHue(hue);
		// Saturation goes through the same limit as the hue and lightness setters.
		this.saturation = MathUtil.limit(saturation, 1.0);
		setLightness(lightness);
	}

	/**
	 * Constructor creates value at 0 for each of HSL.
	 */
	public HslColor(int unused) {

	}

	/**
	 * Constructs HSL color value by converting color.
	 * 
	 * @param color
	 *            to convert to HSL
	 */
	public HslColor(final RgbColor color) {
		final double r = color.red() / 255.0;
		final double g = color.green() / 255.0;
		final double b = color.blue() / 255.0;

		final double max = Math.max(Math.max(r, g), b);
		final double min = Math.min(Math.min(r, g), b);
		final double sum = max + min;

		// Lightness is the midpoint of max and min. Pure red (255,0,0) gives 0.5, saturation 1 and
		// hue 0.
		this.lightness = sum / 2;
		this.saturation = sum / 2;
		this.hue = sum / 2;

		if (max == min) {
			this.hue = 0;
			this.saturation = 0;
		} else {
			final double diff = max - min;
			// The saturation formula changes at lightness 0.5.
			this.saturation = lightness > 0.5 ? diff / (2.0 - max - min) : diff / sum;

			if (r == max) {
				// Adding 6 when g < b keeps hue non-negative before the division by 6.
				this.hue = ((g - b) / diff) + (g < b ? 6 : 0);
			} else if (g == max) {
				this.hue = ((b - r) / diff) + 2.0;
			} else if (b == max) {
				this.hue = ((r - g) / diff) + 4.0;
			}
		}
		// Scales hue from sixths to 0..1.
		this.hue /= 6.0;
	}

	public static double hueToChannel(final double p, final double q, double t) {
		// t is wrapped by one step into 0..1. With p=0, q=1 and t=0.1, the result is 0.6.
		if (t < 0.0) {
			t += 1.0;
		}
		if (t > 1.0) {
			t -= 1.0;
		}
		if (t < 1.0 / 6.0) {
			return p + (q - p) * 6.0 * t;
		}
		if (t < 1.0 / 2.0) {
			return q;
		}
		if (t < 2.0 / 3.0) {
			return p + (q - p) * (2.0 / 3.0 - t) * 6.0;
		}
		return p;
	}

	public static RgbColor hslToRgb(final double hue, final double saturation, final double lightness) {
		double r;
		double g;
		double b;

		// Lightness 0 is black and saturation 0 is gray, whatever the hue.
		if (lightness == 0) {
			b = g = r = 0.0;
		} else {
			if (saturation == 0) {
				b = g = r = lightness;
			} else {
				final double q =
						lightness < 0.5 ? lightness * (1.0 + saturation) : lightness + saturation - lightness * saturation;
				final double p = 2.0 * lightness - q;

				r = hueToChannel(p, q, hue + 1.0 / 3.0);
				g = hueToChannel(p, q, hue);
				b = hueToChannel(p, q, hue - 1.0 / 3.0);
			}
		}
		// Truncates instead of rounding. A gray with lightness 0.5 becomes 127.
		return RgbColor.fromRgb((int) (r * 255), (int) (g * 255), (int) (b * 255));
	}

	public void setHue(final double hue) {
		this.hue = MathUtil.limit(hue, 1.0);
	}

	public void setLightness(final double lighness) {
		this.lightness = MathUtil.limit(lighness, 1.0);
	}

	@Override
	public double getLightness() {
		return lightness;
	}

	@Override
	public double getHue() {
		return hue;
	}

	@Override
	public double getSaturation() {
		return saturation;
	}

	/**
	 * Converts HSL to RGB.
	 * 
	 * @return equivalent RGB value
	 */
	public RgbColor toRgb() {
		return hslToRgb(hue, saturation, lightness);
	}

	/**
	 * Computes the maximum of each of HSL with the argument and sets the value to the maximum.
	 * 
	 * @param value
	 *            value to use
	 */
	public void maxWith(final HslValue value) {
		// A null value leaves this color unchanged.
		if (value == null)
			return;

		// Each component is maximized on its own, so the result need not match either input color.
		hue = Math.max(hue, value.getHue());
		saturation = Math.max(saturation, value.getSaturation());
		lightness = Math.max(lightness, value.getLightness());
	}
}
