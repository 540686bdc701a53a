/*
 * Builds an HMAC for one of five hash algorithms picked by number. init must run first: it maps
 * the number to HMAC parameters, extracts the key bytes, and creates and initialises the MAC.
 * computeMac then runs data through the engine built by init.
 */
package render.output;

import java.io.IOException;
import java.security.AccessController;
import java.security.SecureRandom;
import java.util.HashMap;


/** Computes an HMAC over data, with the hash algorithm chosen by number. */
public final class HashCalculator {
	public MacEngine engine;
	public final int algorithm;

	/**
	 * The algorithm is only checked when init runs, not here.
	 */
	public HashCalculator(int algorithm) {
		this.algorithm = algorithm;
	}

	public final void init(byte[] key) {
		HashAlgorithms.HmacParameters parameters;
		// The numbers map as follows: 1 to SHA-1, 2 to SHA-224, 3 to SHA-256, 4 to SHA-384 and 5
		// to SHA-512. Any other number throws IllegalStateException.
		switch(this.algorithm) {
			case 3:
				parameters = HashAlgorithms.sha256Hmac;
				break;
			case 4:
				parameters = HashAlgorithms.sha384Hmac;
				break;
			case 5:
				parameters = HashAlgorithms.sha512Hmac;
				break;
			case 2:
				parameters = HashAlgorithms.sha224Hmac;
				break;
			case 1:
				parameters = HashAlgorithms.sha1Hmac;
				break;
			default:
				throw new IllegalStateException(StringUtil.concat(
						"Unsupported hash algorithm: ", this.algorithm));
		}

		HmacKey hmacKey = new HmacKey(parameters, key);
		HashAlgorithms.MacOperatorFactory factory = new HashAlgorithms.MacOperatorFactory();
		// The raw key bytes are pulled out inside doPrivileged and paired with the key's
		// algorithm.
		ObjectPair keyPair = new ObjectPair(hmacKey.algorithm, AccessController.doPrivileged(new KeyExtractor(hmacKey)));
		AlgorithmId algorithmId = parameters.algorithm;
		MacFunction mac = (MacFunction)((MacFactory)((HashMap)HashAlgorithms.macFactories).get(algorithmId)).create();
		int macSize = mac.getMacSize();
		int macSizeBits = parameters.macSizeBits;
		// Truncate the MAC when the requested size differs from the natural one.
		if(macSize != (macSizeBits + 7) / 8) {
			mac = new TruncatingMac(mac, macSizeBits);
		}

		SecureRandom random = RandomSource.defaultRandom;
		MacKey macKey = new MacKey((byte[])keyPair.second);
		// In approved-only mode, keys under 112 bits (14 bytes) are rejected before the MAC is
		// initialised.
		if(CryptoMode.isApprovedOnly() && macKey.key.length * 8 < 112) {
			throw new ApprovedModeException("Key size for HMAC must be at least 112 bits in approved mode: " + parameters.algorithm.name);
		}
		else {
			mac.init(macKey);
			this.engine = new BoundMacEngine(factory, parameters, mac);
		}
	}

	/**
	 * This needs init to have run, or engine is null. An IOException while writing is passed to
	 * ExceptionHandler and the MAC is still finished.
	 */
	public final byte[] computeMac(byte[] data) {
		try {
			this.engine.stream().update(data, 0, data.length);
			this.engine.stream().flush();
			this.engine.stream().close();
		} catch (IOException ex) {
			ExceptionHandler.handle(ex);
		}
		MacEngine engine = this.engine;
		byte[] result = new byte[engine.macLength()];
		engine.finish(result);
		return result;
	}
}
