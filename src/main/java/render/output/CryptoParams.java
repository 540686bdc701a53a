package render.output;

/** Marks parameter sets for keys and key agreement. */
public interface CryptoParams {
}
