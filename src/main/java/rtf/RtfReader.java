package rtf;

/** An RTF source that a kind-2 ImageWrapper holds; nothing reads through it yet. */
public class RtfReader {
}
