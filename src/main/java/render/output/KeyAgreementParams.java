/*
 * Pairs a static and an ephemeral private key whose DhGroup parameters must be equal, rejecting
 * mismatched pairs at construction.
 */
package render.output;

public final class KeyAgreementParams
        implements CryptoParams
{
    public DhPrivateKeyParams staticKey;
    public DhPrivateKeyParams ephemeralKey;

    /**
     * Both keys must be non-null and carry DhGroup parameters; otherwise a dereference or cast
     * throws before the group check.
     */
    public KeyAgreementParams(DhPrivateKeyParams staticKey, DhPrivateKeyParams ephemeralKey)
    {
        ((DhGroup) ephemeralKey.parameters).generator.modPow(ephemeralKey.privateValue, ((DhGroup) ephemeralKey.parameters).modulus);

        DhGroup dhParams = (DhGroup)((DhPrivateKeyParams)ephemeralKey).parameters;

        this.staticKey = staticKey;
        this.ephemeralKey = ephemeralKey;

        // Unequal groups throw InvalidKeyParamsException, so any constructed instance holds keys
        // with equal groups.
        if (!((DhGroup)(staticKey).parameters).equals(dhParams) || !((DhGroup) staticKey.parameters).equals(dhParams))
        {
            throw new InvalidKeyParamsException("Static and ephemeral keys have different domain parameters");
        }
    }

}
