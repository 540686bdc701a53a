/*
 * Holds three boolean options, a ParamPair, and whether either of the pair's values is set.
 */
package render.output;

public final class CipherConfig {
	public boolean flagOne;
	public boolean flagTwo;
	public boolean flagThree;
	public ParamPair params;
	public boolean hasKeyParts;

	public CipherConfig(ParamPair params, boolean flagOne, boolean flagTwo, boolean flagThree) {
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.flagThree = flagThree;
		this.params = params;
		// This is true when either value in the pair is non-zero. For example, with first 0 and
		// second 5 it is true, and with both 0 it is false.
		this.hasKeyParts = params.first.value != 0 || params.second.value != 0;
	}
}
