/*
 * Buffers every written byte in memory and encodes only when close is called. close then writes
 * the result to output and closes it. Mode 3 goes through the local run-length encoder, group3,
 * which uses the WHITE, BLACK and EXTENDED code tables. Any other mode goes to group4, which
 * passes the rows to pdfbox's CCITTFaxDecode filter.
 */
package render.output;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.filter.FilterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects 1-bit rows (1 = black, each row padded to a byte) and on close writes them CCITT
 * encoded: Group 3 one-dimensional (mode 3) as modified Huffman run lengths, Group 4 (mode 4)
 * through pdfbox's fax filter.
 */
public class CcittStream extends ByteSink {
    private final ByteSink output;
    private final int mode;
    public final float resolution;
    private final int width;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    /** Modified Huffman codes (ITU-T T.4) of white runs 0-63, then of the white make-up lengths 64-1728. */
    private static final String[] WHITE = ("00110101 000111 0111 1000 1011 1100 1110 1111 10011 10100 00111 01000"
            + " 001000 000011 110100 110101 101010 101011 0100111 0001100 0001000 0010111 0000011 0000100 0101000"
            + " 0101011 0010011 0100100 0011000 00000010 00000011 00011010 00011011 00010010 00010011 00010100"
            + " 00010101 00010110 00010111 00101000 00101001 00101010 00101011 00101100 00101101 00000100"
            + " 00000101 00001010 00001011 01010010 01010011 01010100 01010101 00100100 00100101 01011000"
            + " 01011001 01011010 01011011 01001010 01001011 00110010 00110011 00110100"
            + " 11011 10010 010111 0110111 00110110 00110111 01100100 01100101 01101000 01100111 011001100"
            + " 011001101 011010010 011010011 011010100 011010101 011010110 011010111 011011000 011011001"
            + " 011011010 011011011 010011000 010011001 010011010 011000 010011011").split(" ");
    /** The same for black runs. */
    private static final String[] BLACK = ("0000110111 010 11 10 011 0011 0010 00011 000101 000100 0000100 0000101"
            + " 0000111 00000100 00000111 000011000 0000010111 0000011000 0000001000 00001100111 00001101000"
            + " 00001101100 00000110111 00000101000 00000010111 00000011000 000011001010 000011001011"
            + " 000011001100 000011001101 000001101000 000001101001 000001101010 000001101011 000011010010"
            + " 000011010011 000011010100 000011010101 000011010110 000011010111 000001101100 000001101101"
            + " 000011011010 000011011011 000001010100 000001010101 000001010110 000001010111 000001100100"
            + " 000001100101 000001010010 000001010011 000000100100 000000110111 000000111000 000000100111"
            + " 000000101000 000001011000 000001011001 000000101011 000000101100 000001011010 000001100110"
            + " 000001100111"
            + " 0000001111 000011001000 000011001001 000001011011 000000110011 000000110100 000000110101"
            + " 0000001101100 0000001101101 0000001001010 0000001001011 0000001001100 0000001001101"
            + " 0000001110010 0000001110011 0000001110100 0000001110101 0000001110110 0000001110111"
            + " 0000001010010 0000001010011 0000001010100 0000001010101 0000001011010 0000001011011"
            + " 0000001100100 0000001100101").split(" ");
    /** The make-up codes of 1792-2560, the same for both colours. */
    private static final String[] EXTENDED = ("00000001000 00000001100 00000001101 000000010010 000000010011"
            + " 000000010100 000000010101 000000010110 000000010111 000000011100 000000011101 000000011110"
            + " 000000011111").split(" ");

    public CcittStream(ByteSink output, int mode, float resolution, int width) {
        this.output = output;
        this.mode = mode;
        this.resolution = resolution;
        this.width = width;
    }

    @Override
    public void write(int b) {
        data.write(b);
    }

    @Override
    public void close() {
        byte[] rows = data.toByteArray();
        // Only mode 3 is checked; every other value is encoded as Group 4.
        output.write(mode == 3 ? group3(rows) : group4(rows));
        // The wrapped output is closed too, so this stream owns it.
        output.close();
    }

    private byte[] group4(byte[] rows) {
        COSDictionary params = new COSDictionary();
        params.setInt(COSName.COLUMNS, width);
        // The row count is the byte count over the row stride; for example, width 10 gives a
        // stride of 2, so 6 bytes make 3 rows.
        params.setInt(COSName.ROWS, rows.length / ((width + 7) / 8));
        // In the CCITT filter parameters, a K below zero selects Group 4 two-dimensional coding.
        params.setInt(COSName.K, -1);
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        try {
            FilterFactory.INSTANCE.getFilter(COSName.CCITTFAX_DECODE)
                    .encode(new ByteArrayInputStream(rows), encoded, params, 0);
        } catch (IOException e) {
            // The IOException is wrapped because close, which calls this method, cannot throw
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        return encoded.toByteArray();
    }

    /**
     * Each row's runs, alternately white and black and starting white, as terminating codes after
     * make-up codes for 64 and more; rows follow each other without EOL codes or byte alignment.
     */
    private byte[] group3(byte[] rows) {
        // Each row is padded to whole bytes; for example, width 10 takes 2 bytes per row.
        int stride = (width + 7) / 8;
        StringBuilder bits = new StringBuilder();
        // A trailing partial row, shorter than stride, is not encoded.
        for (int row = 0; row + stride <= rows.length; row += stride) {
            // colour starts white (0) and flips after every run, so a row that begins black first
            // emits a white run of length 0.
            for (int x = 0, colour = 0; x < width; colour ^= 1) {
                int run = 0;
                // Pixels are read most significant bit first; x 9 is bit 6 of the row's second
                // byte.
                for (; x < width && (rows[row + x / 8] >> (7 - x % 8) & 1) == colour; x++) run++;
                String[] codes = colour == 0 ? WHITE : BLACK;
                // Each full 2560 emits the last EXTENDED code, which is the 2560 make-up code; a
                // run of exactly 2560 then falls to 0.
                for (; run >= 2560; run -= 2560) bits.append(EXTENDED[12]);
                // For example, run 100 takes codes[64], the 64 make-up code, then codes[36] below.
                // Run 1800 is at least 1792, so it takes EXTENDED[0], then codes[8].
                if (run >= 64) bits.append(run < 1792 ? codes[63 + run / 64] : EXTENDED[run / 64 - 28]);
                // A terminating code is always written, even for a remainder of 0, which is how
                // runs like 0, 64 or 2560 end.
                bits.append(codes[run % 64]);
            }
        }
        // Bits are packed most significant bit first, so 9 bits need 2 bytes, and the unused tail
        // bits stay 0.
        byte[] out = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') out[i / 8] |= 0x80 >> i % 8;
        }
        return out;
    }
}
