/*
 * Computes SHA-384 using LongDigest's 64-bit machinery. reset loads the eight SHA-384 initial hash
 * words. doFinal pads the message through finish, emits the result, then resets so the instance
 * can hash again.
 */
package render.output;

/**
 * SHA-384 message digest.
 */
public final class Sha384Digest extends LongDigest {

  /**
   * Standard constructor
   */
  public Sha384Digest() {
  }

  /**
   * Copy constructor. This will copy the state of the provided message digest.
   */
  public Sha384Digest(Sha384Digest t) {
    super(t);
  }

  @Override
  public final int getDigestSize() {
    return DIGEST_LENGTH;
  }

  @Override
  public final int doFinal(byte[] out, int outOff) {
    finish();

    // Only H1 through H6 are output, which truncates the result to 6 × 8 = 48 bytes at
    // outOff..outOff+47, so out must have that much room.
    Pack.longToBigEndian(H1, out, outOff);
    Pack.longToBigEndian(H2, out, outOff + 8);
    Pack.longToBigEndian(H3, out, outOff + 16);
    Pack.longToBigEndian(H4, out, outOff + 24);
    Pack.longToBigEndian(H5, out, outOff + 32);
    Pack.longToBigEndian(H6, out, outOff + 40);

    reset();

    return DIGEST_LENGTH;
  }

  @Override
  public final String getAlgorithmName() {
    return "SHA-384";
  }

  @Override
  public final void reset() {
    super.reset();

    /* SHA-384 initial hash value
     */
    H1 = 0xcbbb9d5dc1059ed8L;
    H2 = 0x629a292a367cd507L;
    H3 = 0x9159015a3070dd17L;
    H4 = 0x152fecd8f70e5939L;
    H5 = 0x67332667ffc00b31L;
    H6 = 0x8eb44a8768581511L;
    H7 = 0xdb0c2e0d64f98fa7L;
    H8 = 0x47b5481dbefa4fa4L;
  }

  @Override
  public final Memoable copy() {
    return new Sha384Digest(this);
  }

  @Override
  public final void reset(Memoable other) {
    // other must be a Sha384Digest, or the cast throws ClassCastException.
    copyIn((Sha384Digest) other);
  }

private static final int DIGEST_LENGTH = 48;
}
