/*
 * Wraps a Charset chosen from a code-page number and converts strings to and from bytes with it.
 */
package render.output;

import java.nio.charset.Charset;

/** A Windows code page. */
public final class CodePage {
    public final Charset charset;

    private CodePage(Charset charset) {
        this.charset = charset;
    }

    public static CodePage forCodePage(int number) {
        // For example, 1252 becomes windows-1252 and 932 becomes ms932; a name Java lacks makes
        // forName throw.
        return new CodePage(Charset.forName(number >= 1250 && number <= 1258 ? "windows-" + number : "ms" + number));
    }

    public String decode(byte[] b) {
        return new String(b, charset);
    }

    public byte[] encode(String s) {
        return s.getBytes(charset);
    }
}
