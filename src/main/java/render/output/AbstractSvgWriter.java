package render.output;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Base of an SVG definitions writer: its XML writer, settings, warnings, ids, image codec, the
 * glyphs each font is used with, and the files saved beside the document.
 */
public abstract class AbstractSvgWriter extends SvgOutput {
    public final XmlWriter writer;
    public final RenderSettings config;
    public final RenderFrame frame = new RenderFrame();
    public String source = "svg";
    public final IdGenerator idGenerator;
    private final ImageCodec codec = new ImageCodec();
    private final LinkedHashMap<ItemDispatcher, GlyphMap> fonts = new LinkedHashMap<>();
    /** Files saved with saveResource, by name. */
    public final LinkedHashMap<String, byte[]> resources = new LinkedHashMap<>();

    protected AbstractSvgWriter(XmlWriter writer, RenderSettings config, int idKinds) {
        this.writer = writer;
        this.config = config;
        this.options = config.renderOptions;
        this.idGenerator = new IdGenerator(idKinds);
    }

    public ImageCodec codec() {
        return codec;
    }

    public List<GlyphMap> fontEntries() {
        return new ArrayList<>(fonts.values());
    }

    /** Each code point of the text is its own glyph id in the font's map. */
    @Override
    public void drawText(String text, ItemDispatcher font, boolean extractText) {
        GlyphMap map = fonts.computeIfAbsent(font, f -> new GlyphMap());
        map.font = font;
        if (text != null) {
            text.codePoints().forEach(cp -> map.add(cp, cp));
        }
    }

    /** Keeps the file under its name, replacing an older one only when overwrite is set; returns the name to link. */
    public String saveResource(String name, byte[] data, boolean overwrite) {
        if (overwrite || !resources.containsKey(name)) {
            resources.put(name, data);
        }
        return name;
    }

    public abstract void writeDefs();

    public abstract String formatValue(int kind);

    public abstract GraphicsContext createGraphics();
}
