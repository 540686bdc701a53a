package render.output;

/** Stand-in for the font system's charset check: -1 is an unknown charset. */
public final class CodeCheck
{
    private CodeCheck() {}

    public static boolean isUnknown(int charset) { return charset == -1; }
}
