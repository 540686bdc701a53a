package app.style;

/** What an export produced: its MIME type and the number of parts written. */
public class ExportResult {
    public final String mimeType;
    public final int count;

    public ExportResult(String mimeType, int count) {
        this.mimeType = mimeType;
        this.count = count;
    }
}
