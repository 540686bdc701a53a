package render.output;

public interface ObjectIdentifiers {
	/**
	 * Object identifiers under the 1.3.14 arc, each created once when the interface initialises.
	 */
	ObjectId md4WithRsa = new ObjectId("1.3.14.3.2.2");

	ObjectId md5WithRsa = new ObjectId("1.3.14.3.2.3");

	ObjectId md4WithRsaEncryption = new ObjectId("1.3.14.3.2.4");

	ObjectId desCbc = createDesCbc();

	// Also creates the DES-ECB identifier, which has no field of its own.
	static ObjectId createDesCbc() {
		new ObjectId("1.3.14.3.2.6");
		return new ObjectId("1.3.14.3.2.7");
	}

	/**
	 * Fields initialise in declaration order, so the unnamed identifiers are created right after
	 * desCbc.
	 */
	ObjectId idSha1 = createIdSha1();

	// Also creates the DES-OFB, DES-CFB and DES-EDE identifiers, which have no fields of their own.
	static ObjectId createIdSha1() {
		new ObjectId("1.3.14.3.2.8");
		new ObjectId("1.3.14.3.2.9");
		new ObjectId("1.3.14.3.2.17");
		return new ObjectId("1.3.14.3.2.26");
	}

	ObjectId dsaWithSha1 = new ObjectId("1.3.14.3.2.27");

	ObjectId sha1WithRsa = new ObjectId("1.3.14.3.2.29");

	ObjectId elGamalAlgorithm = new ObjectId("1.3.14.7.2.1.1");
}
