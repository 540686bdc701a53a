/*
 * Runs a fixed key agreement and checks its result against a stored expected value. Any mismatch
 * fails the self test.
 */
package render.output;

/** Known-answer test for the DH key agreement. */
public final class DhKatVerifier extends KatTest {
	/**
	 * The parameters are not kept. The key pairs and the expected value come from DhSelfTest.
	 */
	public DhKatVerifier(DhSelfTest.KatParameters agreeTest) {
	}

	@Override
	public final void evaluate(Object testObject) {
		DhAgreement agreement = (DhAgreement)testObject;
		ObjectPair keyPair = DhSelfTest.createKeyPair();
		ObjectPair peerKeyPair = DhSelfTest.createPeerKeyPair(keyPair);
		agreement.init((AsymmetricKey)keyPair.first);
		// The agreement is set up with the private side of one pair and computed against the
		// public side of the peer pair.
		if (!DhSelfTest.KatParameters.expectedAgreement.equals(agreement.calculateAgreement((AsymmetricKey)peerKeyPair.second))) {
			throw new SelfTests.TestFailedException("KAT DH agreement not verified");
		}
	}
}
