package render.output;

/**
 * A colour seen as hue, saturation and lightness, each 0..1.
 */
public interface HslValue
{
	double getHue();

	double getSaturation();

	double getLightness();
}
