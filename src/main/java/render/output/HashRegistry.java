package render.output;

/** Creates hash engines by algorithm. */
public final class HashRegistry {
    private HashRegistry() {
    }

    public enum Algorithm {
        SHA1
    }

    /** Makes an independent copy of an engine. */
    public interface Copier<T> {
        T copy(T engine);
    }

    public static HashEngine newInstance(Algorithm algorithm) {
        switch (algorithm) {
            case SHA1:
                return new Sha1Digest();
            default:
                throw new IllegalArgumentException("Unknown algorithm: " + algorithm);
        }
    }
}
