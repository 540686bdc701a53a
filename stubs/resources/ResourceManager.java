// Stand-in for the PostScript resource manager: forms, font encoders and text state, written to
// the same writer as the page content.
package resources;

import app.document.WriterContext;
import java.util.HashMap;
import java.util.Map;
import render.output.FontEncoder;
import render.output.PsNumbers;
import render.output.PsOptions;
import render.output.PsWriter;
import render.output.TextDraw;

public class ResourceManager extends WriterContext {
    public final PsWriter writer;
    public final Map<String, FontEncoder> fonts = new HashMap<>();

    public ResourceManager(PsWriter writer, PsOptions options) {
        super(writer);
        this.writer = writer;
    }

    public String getFormName(Object form, Object resources) {
        return encoder((byte[]) form, resources);
    }

    /** The encoder of a font key; an unknown font encodes printable ASCII. */
    public FontEncoder getFontEncoder(String key) {
        StringBuilder ascii = new StringBuilder();
        for (char c = 32; c < 127; c++) {
            ascii.append(c);
        }
        return fonts.computeIfAbsent(key, k -> new FontEncoder(k, ascii.toString()));
    }

    public void applyTextState(TextDraw text) {
        writer.writeFormat("/{0} findfont", text.font.key);
        writer.writeFormat("{0} scalefont setfont", PsNumbers.formatNumber(text.font.size));
        writer.writeFormatPair("{0} {1} moveto", PsNumbers.formatCoordinate(text.x), PsNumbers.formatCoordinate(text.y));
    }
}
