// Stand-in for the document engine's writer context: the output stream, ids and image forms.
package app.document;

import java.util.ArrayList;
import java.util.List;
import render.output.PdfStream;

public class WriterContext {
    public final Object stream;
    public final List<byte[]> forms = new ArrayList<>();
    private int lastId;

    public WriterContext() {
        this(new PdfStream());
    }

    public WriterContext(Object stream) {
        this.stream = stream;
    }

    public int nextId() {
        return ++lastId;
    }

    /** Keeps the data as a form and gives the name it is drawn by. */
    public String encoder(byte[] data, Object options) {
        forms.add(data);
        return "Form" + forms.size();
    }
}
