package app.style;

import java.io.OutputStream;

/** What an export is asked to do: the document, its options, and where the output goes. */
public class ExportRequest {
    public final SeriesData document;
    public final Object options;
    public final OutputStream output;
    public String text;

    public ExportRequest(SeriesData document, Object options, OutputStream output) {
        this.document = document;
        this.options = options;
        this.output = output;
    }
}
