package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the font system's list of the machine's fonts (the font files in the usual font folders). */
public final class SystemFonts
{
    private static List<PhysicalFont> fonts;

    private SystemFonts() {}

    public static synchronized List<PhysicalFont> all()
    {
        if (fonts == null)
        {
            fonts = new ArrayList<>();
            String home = System.getProperty("user.home", "");
            for (String dir : new String[] { "/usr/share/fonts", "/usr/local/share/fonts", home + "/.fonts", home + "/.local/share/fonts" })
                scan(new File(dir), fonts);
        }
        return fonts;
    }

    public static PhysicalFont firstFont()
    {
        return all().isEmpty() ? null : all().get(0);
    }

    private static void scan(File folder, List<PhysicalFont> out)
    {
        File[] files = folder.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files)
        {
            if (f.isDirectory()) scan(f, out);
            else if (f.getName().toLowerCase().matches(".*\\.(ttf|otf)")) try
            {
                java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, f);
                String face = font.getFontName();
                int style = (face.contains("Bold") ? 1 : 0) | (face.contains("Italic") || face.contains("Oblique") ? 2 : 0);
                PhysicalFont found = new PhysicalFont(font.getFamily(), style, f.getPath());
                found.face = face;
                out.add(found);
            }
            catch (Exception e)
            {
                // not a readable font file: skipped
            }
        }
    }
}
