package render.output;

/**
 * Each constant wraps the PaddingType of the same name, exposed through the padding field. TBC and
 * CS1 to CS3 carry no further description.
 */
public enum PaddingScheme {

	/**
	 * PKCS#7
	 */
	PKCS7(PaddingType.PKCS7),

	/**
	 * ISO10126-2
	 */
	ISO10126_2(PaddingType.ISO10126_2),

	/**
	 * X923
	 */
	X923(PaddingType.X923),

	/**
	 * ISO7816-4
	 */
	ISO7816_4(PaddingType.ISO7816_4),

	TBC(PaddingType.TBC),

	CS1(PaddingType.CS1),

	CS2(PaddingType.CS2),

	CS3(PaddingType.CS3);

	////////////////////////////////////////////////////////////////////////////////
	// Fields
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * The padding type.
	 */
	public final PaddingType padding;

	////////////////////////////////////////////////////////////////////////////////
	// Constructor
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * Initializes a new instance of the PaddingScheme enum.
	 *
	 * @param padding The padding type.
	 */
	private PaddingScheme(PaddingType padding) {
		this.padding = padding;
	}
}
