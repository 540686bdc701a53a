/*
 * Declares what a picture exposes: a main and a second colour, raw bytes, a fixed ratio, an
 * enabled flag, a length in points and numbered integer values.
 */
package app.style;

/** A picture's settings: its colours, bytes, ratio, length and numbered values. */
public interface PictureSettings
{
	void setColor(ColorValue color);

	ColorValue getColor();

	ColorValue getSecondColor();

	byte[] getBytes();

	double getFixedRatio();

	boolean isEnabled();

	void setEnabled(boolean enabled);

	double getLengthInPoints();

	void setLengthInPoints(double points);

	/**
	 * Only values 461, 462 and 470 can also be set.
	 */
	int getValue452();

	int getValue461();

	void setValue461(int value);

	int getValue462();

	void setValue462(int value);

	int getValue464();

	int getValue465();

	int getValue466();

	int getValue467();

	int getValue468();

	int getValue469();

	int getValue470();

	void setValue470(int value);

	int getValue471();
}
