package render.output;

/** Encodes a whole stream's bytes with the given parameters. */
public interface StreamCodec {
    byte[] encode(byte[] data, byte[] params);
}
