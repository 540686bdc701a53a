package render.output;

/** Stand-in for the font system's charset range: a charset is a byte, 0-255. */
public final class CodeLimits
{
    private CodeLimits() {}

    public static boolean isOutOfRange(int charset) { return charset < 0 || charset > 255; }
}
