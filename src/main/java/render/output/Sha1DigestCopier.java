/*
 * Copies a SHA-1 engine with its state. Given null, it returns a fresh SHA1 instance from
 * HashRegistry.
 */
package render.output;

public final class Sha1DigestCopier
        implements HashRegistry.Copier<HashEngine> {
    @Override
    public HashEngine copy(HashEngine algorithm) {
        if (algorithm != null)
            return new Sha1Digest((Sha1Digest) algorithm);
        return HashRegistry.newInstance(HashRegistry.Algorithm.SHA1);
    }
}
