package render.output;

import java.io.File;

/** Stand-in for the font system's registry: the machine's font files found by family name. */
public class FontRegistry {
    public final File[] folders;

    public FontRegistry(File... folders) {
        this.folders = folders;
    }

    /** The font of that family and style (1 bold, 2 italic), or null when no file has it. */
    public FontInfo getFont(String name, int style) {
        for (File folder : folders) {
            FontInfo found = find(folder, name, style);
            if (found != null) return found;
        }
        return null;
    }

    private FontInfo find(File folder, String name, int style) {
        File[] files = folder.listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (f.isDirectory()) {
                FontInfo found = find(f, name, style);
                if (found != null) return found;
            } else if (f.getName().toLowerCase().matches(".*\\.(ttf|otf)")) {
                try {
                    java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, f);
                    if (font.getFamily().equalsIgnoreCase(name) && font.getStyle() == style) {
                        FontInfo info = new FontInfo(name, style);
                        info.glyphs = new GlyphSet(font);
                        info.symbolic = !font.canDisplay('A') && font.canDisplay(0xF041);
                        return info;
                    }
                } catch (Exception e) {
                    // not a readable font file: skipped
                }
            }
        }
        return null;
    }
}
