package encoding;

/** Options handed to an encoder or transcoder; none are read yet. */
public final class EncoderOptions {
}
