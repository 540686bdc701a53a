package render.output;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;

public class RenderPdfTest {

    private static byte[] filtered(AbstractDocumentWriter filter, byte[] data, FilterSpec spec) {
        MemoryBuffer in = new MemoryBuffer(0);
        in.write(data);
        MemoryBuffer out = new MemoryBuffer(0);
        filter.writeStream(in, out, null);
        filter.writeFilterParams(spec);
        return out.toByteArray();
    }

    @Test
    public void runLengthFilterWritesNameAndEncodedRuns() {
        FilterSpec spec = new FilterSpec();
        byte[] enc = filtered(new RunLengthFilter(), new byte[] {7, 7, 7, 7, 1, 2}, spec);
        assertEquals("/Filter /RunLengthDecode", spec.toString());
        assertArrayEquals(new byte[] {(byte) 253, 7, 1, 1, 2, (byte) 128}, enc);
    }

    @Test
    public void ccittFilterWritesDecodeParmsAndGroup4Data() {
        FilterSpec spec = new FilterSpec();
        byte[] rows = new byte[16 * 2];
        Arrays.fill(rows, 0, 2, (byte) 0xFF);
        byte[] enc = filtered(new CcittFaxParams(8, new SizeInfo(16, 16, 200)), rows, spec);
        assertEquals("/Filter /CCITTFaxDecode/DecodeParms <</K -1/Columns 16/Rows 16>>", spec.toString());
        assertTrue(enc.length > 0 && enc.length < rows.length);
        try {
            new CcittFaxParams(5, new SizeInfo(1, 1, 72)).getDecodeParms();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
