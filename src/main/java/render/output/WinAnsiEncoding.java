/*
 * Encodes Unicode code points as single WinAnsi bytes inside parenthesized strings. A static table
 * is built once when the class loads. writeChar looks each character up in the table and writes
 * nothing for a character that has no entry.
 */
package render.output;

public final class WinAnsiEncoding extends FontEncoding
{
    public static IntIntMap glyphCodes;

    static {
        IntIntMap glyphCodes = new IntIntMap();

        // For 0x20 to 0x7E the masked byte equals i, so printable ASCII codes map to themselves.
        for (int i=0x20; i<=0x7E; i++) {
            // 1:1 mapping
            glyphCodes.put(i, 0xff & (byte)i);
        }

        // Code 173 gets no entry, so hasWinAnsiMapping returns false for it and writeChar drops
        // it.
        for (int i=0xA1; i<=0xFF; i++) {
            // 1:1 mapping, except 0xAD

            if (i != 173)
                glyphCodes.put(i, 0xff & (byte)i);
        }

        // special chars

        glyphCodes.put(0x20AC, 0x80);
        // These map characters outside Latin-1 into 0x80 to 0x9F; for example, U+2022 is written
        // as byte 0x95. Bytes 0x81, 0x8D, 0x8F, 0x90 and 0x9D are given to no character.
        glyphCodes.put(0x201A, 0x82);
        glyphCodes.put(0x0192, 0x83);
        glyphCodes.put(0x201E, 0x84);
        glyphCodes.put(0x2026, 0x85);
        glyphCodes.put(0x2020, 0x86);
        glyphCodes.put(0x2021, 0x87);
        glyphCodes.put(0x02C6, 0x88);
        glyphCodes.put(0x2030, 0x89);
        glyphCodes.put(0x0160, 0x8A);
        glyphCodes.put(0x2039, 0x8B);
        glyphCodes.put(0x0152, 0x8C);
        glyphCodes.put(0x017D, 0x8E);
        glyphCodes.put(0x2018, 0x91);
        glyphCodes.put(0x2019, 0x92);
        glyphCodes.put(0x201C, 0x93);
        glyphCodes.put(0x201D, 0x94);
        glyphCodes.put(0x2022, 0x95);
        glyphCodes.put(0x2013, 0x96);
        glyphCodes.put(0x2014, 0x97);
        glyphCodes.put(0x02DC, 0x98);
        glyphCodes.put(0x2122, 0x99);
        glyphCodes.put(0x0161, 0x9A);
        glyphCodes.put(0x203A, 0x9B);
        glyphCodes.put(0x0153, 0x9C);
        glyphCodes.put(0x017E, 0x9E);
        glyphCodes.put(0x0178, 0x9F);

        WinAnsiEncoding.glyphCodes = glyphCodes;
    }

    public WinAnsiEncoding()
    {
        super(0);
    }

    public static boolean hasWinAnsiMapping(int uni)
    {
        // The lookup returns Integer.MIN_VALUE for a code point that has no entry.
        return IntIntMap.lookup(glyphCodes.table, uni) != Integer.MIN_VALUE;
    }

    @Override
    public final void writeChar(int paramPtr, int currentChar, ContentWriter writer)
    {
        // Characters without a mapping are skipped entirely, so no byte is written for them.
        if (!hasWinAnsiMapping(currentChar)) {
            return;
        }

        int code = IntIntMap.lookup(glyphCodes.table, currentChar);
        if (code != Integer.MIN_VALUE) {
            // Only the low byte of the code is written; for example, 0x95 goes out as one byte.
            writer.writeByte((byte)code);
        } else {
            // undefined char
            writer.writeByte((byte)0x3F);
        }
    }

    @Override
    public final void writeStringEnd(ContentWriter writer)
    {
        writer.write(")");
    }

    @Override
    public final void writeStringStart(ContentWriter writer)
    {
        // The opening parenthesis must come before the writeChar calls, and writeStringEnd closes
        // the string after them.
        writer.write("(");
    }

    @Override
    public final void writeEncoding(ContentWriter writer)
    {
        writer.writeKeyName("/Encoding", "/WinAnsiEncoding");
    }
}
