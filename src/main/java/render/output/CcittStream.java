package render.output;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.filter.FilterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects 1-bit rows (1 = black, each row padded to a byte) and on close writes them CCITT
 * encoded through pdfbox's fax filter, which encodes Group 4 (mode 4).
 */
public class CcittStream extends ByteSink {
    private final ByteSink output;
    private final int mode;
    public final float resolution;
    private final int width;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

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
        if (mode != 4) {
            throw new UnsupportedOperationException("Only Group 4 fax encoding is available");
        }
        byte[] rows = data.toByteArray();
        COSDictionary params = new COSDictionary();
        params.setInt(COSName.COLUMNS, width);
        params.setInt(COSName.ROWS, rows.length / ((width + 7) / 8));
        params.setInt(COSName.K, -1);
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        try {
            FilterFactory.INSTANCE.getFilter(COSName.CCITTFAX_DECODE)
                    .encode(new ByteArrayInputStream(rows), encoded, params, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        output.write(encoded.toByteArray());
        output.close();
    }
}
