// Stand-in for the PDF engine's resource dictionary: named resources written as a dictionary.
package render.output;

import java.util.Map;
import java.util.TreeMap;

public class ResourceDictionary {
    public final PdfDocumentContext document;
    public final Map<String, Integer> entries = new TreeMap<>();

    public ResourceDictionary(PdfDocumentContext document) {
        this.document = document;
    }

    public void writeTo(ContentWriter writer) {
        writer.write("<<");
        for (Map.Entry<String, Integer> e : entries.entrySet()) {
            writer.write("/" + e.getKey() + " " + e.getValue() + " 0 R");
        }
        writer.write(">>");
    }
}
