/*
 * Decodes a span of a string into an OutputBuffer according to a content transfer encoding name.
 * decodeInto picks quoted-printable or base64 from the name's index in ENCODINGS and otherwise
 * copies each char's low byte. parseEncoding separately maps a charset name to an Encoding.
 */
package app.style;

import codec.Base64Codec;
import render.output.Encoding;
import render.output.OutputBuffer;
import render.output.StringSwitch;
import render.output.StringUtil;

public final class ContentTransferDecoder
{
public static final StringSwitch ENCODINGS = new StringSwitch("quoted-printable", "base64");

public static boolean isLineBreak(char c)
    {
        return c == '\r' || c == '\n';
    }

    public static void decodeInto(OutputBuffer output, String str, int startIndex, int length, String transferEncoding)
    {
        // Index 0 is quoted-printable and 1 is base64; any other result falls through to the raw
        // byte copy after the switch.
        switch (ENCODINGS.indexOf(transferEncoding)) {
            case 0:
                decodeQuotedPrintable(output, str, startIndex, length);
                return;

            case 1:
                int cur = 0;
                int valid = 0;

                int padding = 0;

                // Scans forward over base64 characters and line breaks, counting non-break
                // characters in valid. It stops at the first other character, at a third '=', or
                // at anything after an '=', a line break included.
                while (cur < length) {
                    char ch = str.charAt(startIndex + cur);

                    if (StringUtil.isBase64Char(ch) == false && ch != '+' && ch != '/' && ch != '=' && isLineBreak(ch) == false) {
                        break;
                    }

                    if (ch == '=') {
                        if (++padding > 2) break;
                    } else {
                        if (padding > 0) break;
                    }

                    ++cur;

                    if (isLineBreak(ch) == false) {
                        ++valid;
                    }

                }

                // Drops trailing characters so the decoded text holds whole 4-character groups;
                // e.g. 10 counted characters give tail 2, so the last two non-break characters and
                // any line breaks passed on the way back are excluded.
                int tail = valid % 4;

                while (tail > 0 && cur > 0) {
                    char ch = str.charAt(startIndex + cur - 1);
                    --cur;

                    if (isLineBreak(ch) == false) --tail;
                }

                byte[] temp = Base64Codec.decode(str.substring(startIndex, startIndex + cur));

                output.writeBytes(temp, 0, temp.length);
                return;

            default:
                break;
        }

        int end = startIndex + length;

        while (startIndex < end) {
            // Each char is narrowed to its low 8 bits.
            output.writeByte((byte) str.charAt(startIndex++));
        }

    }

    public static void decodeQuotedPrintable(OutputBuffer output, String str, int startIndex, int length)
    {
        int end = startIndex + length;

        while (startIndex < end) {
            char ch = str.charAt(startIndex++);
            byte value;

            if (ch == '=') {
                // An '=' needs two more characters inside the span; otherwise it is written as
                // itself.
                if (startIndex + 1 < end) {
                    char high = str.charAt(startIndex);
                    char low = str.charAt(startIndex + 1);
                    startIndex += 2;

                    // Soft line break.
                    if (high == '\r' && low == '\n') {
                        continue;
                    }

                    // For an invalid escape the two characters after '=' are still consumed, and
                    // one fixed byte is written in their place.
                    if (!StringUtil.isHexDigit(high) || !StringUtil.isHexDigit(low)) {
                        output.writeByte((byte) 61);
                        continue;
                    }

                    // Example: "=4F" gives 15 + 4 * 16 = 79.
                    value = (byte) (StringUtil.hexValue(low) + StringUtil.hexValue(high) * 16);
                } else {
                    value = (byte) ch;
                }
            } else {
                value = (byte) ch;
            }

            output.writeByte(value);
        }

    }

    public static Encoding parseEncoding(String str)
    {
        // Empty names and names that Encoding.getEncoding rejects with IllegalArgumentException
        // both yield null; str must not be null.
        if (str.length() != 0) {
            try {
                return Encoding.getEncoding(str);
            }
            catch (IllegalArgumentException ignored)
            {
            }
        }

        return null;
    }
}
