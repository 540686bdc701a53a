/*
 * Holds one static, mutable Measurement that every caller shares.
 */
package app.style;

/** Settings shapes share. */
public final class ShapeDefaults
{
	public static Measurement measurement = new Measurement();

	private ShapeDefaults()
	{
	}
}
