/*
 * Finds font files in platform font directories and wraps each as a FileFont, returned through
 * getFonts. loadSystemFonts picks one of two listing paths by the OperatingSystem.current code and
 * turns any exception into an error report plus an empty list. listFontFiles scans a fixed set of
 * directories per code, name-sorted within each. listFontsFromDictionary puts the file names of
 * one font directory into an IntMap and walks its slots.
 */
package render.output;

import app.style.ErrorReporter;
import util.FileUtil;
import util.FontFiles;

import java.util.ArrayList;
import java.util.Collections;

public final class SystemFontLoader extends BaseFontSource {
    
    /**
     * The error handler may be null, in which case a failure just yields an empty list; a non-null
     * handler is cast to ErrorReporter before reporting with codes 1 and 12.
     */
    public static Iterable<Font> loadSystemFonts(ErrorHandler errorListener) {
        try {
            boolean loadFromDictionary = (OperatingSystem.current == 0);
            return loadFromDictionary ? listFontsFromDictionary() : listFontFiles();
        } catch (Exception e) {
            String message = MessageFormat.format("Error loading font from system folder: {0}", e.getMessage());
            if (errorListener != null) {
                ((ErrorReporter) errorListener).report(1, 12, message);
            }

            return new ArrayList<Font>();
        }
    }

    public static Iterable<Font> listFontFiles() {
        ArrayList<Font> fonts = new ArrayList<Font>();

        String[] paths;
        switch (OperatingSystem.current) {
            case 4:
                // Each OS code has its own candidate list; entries built from user.home, HOME or
                // java.home become empty strings when the value is unset, and the loop below skips
                // them.
                paths = new String[] { StringUtil.isNotEmpty(System.getProperty("user.home")) ? Paths
                        .join(Paths.join(System.getProperty("user.home"), "Library"), "Fonts") : "", "/Library/Fonts",
                        "/System/Library/Fonts/", "/System Folder/Fonts/", "/Network/Library/Fonts/" };

                break;
            case 1:
                paths = new String[] { StringUtil.isNotEmpty(System.getProperty("user.home")) ? Paths.join(System.getProperty("user.home"), ".fonts") : "", 
                        StringUtil.isNotEmpty(System.getProperty("user.home")) ? Paths.join(System.getProperty("user.home"), ".local/share/fonts") : "",
                        "/usr/share/fonts", "/usr/local/share/fonts", "/usr/X11R6/lib/X11/fonts",
                        StringUtil.isNotEmpty(System.getProperties().getProperty("java.home")) ? Paths.join(Paths.join(
                                System.getProperties().getProperty("java.home"), "lib"), "fonts") : "" };
                break;
            case 2:
                paths = new String[] { StringUtil.isNotEmpty(System.getenv("HOME"))
                        ? Paths.join(Paths.join(System.getenv("HOME"), "Library"), "Fonts") : "",
                        "/Library/Fonts", "/System/Library/Fonts/" };
                break;
            case 3:
                paths = new String[] { "/system/fonts", "/system/font", "/data/fonts" };
                break;
            // Unknown codes get no directories and so yield an empty list.
            default:
                paths = new String[0];
                break;
        }

        // Code 0 replaces the list with the single directory from FontLocations.
        if (OperatingSystem.current == 0) {
            paths = new String[] { FontLocations.getFontDirectory() };
        }

        for (String path : paths) {
            // Empty paths and paths that are not directories are skipped without error.
            if (!StringUtil.isNotEmpty(path) || !FileChecks.isDirectory(path))
                continue;

            // Sorted by name so fonts come out in a stable order within each directory. As on the
            // dictionary path, only paths that pass the font-file check are kept.
            ArrayList<String> fontFiles = FileUtil.listFiles(path, true);
            Collections.sort(fontFiles, FontComparators.BY_NAME);

            for (String fontFile : fontFiles) {
                if (FontFiles.isFontFile(fontFile)) {
                    fonts.add(new FileFont(fontFile));
                }
            }
        }
        return fonts;
    }

    public static Iterable<Font> listFontsFromDictionary() {
        IntMap<String> fonts = new IntMap<String>(false);
        String windowsFontsPath = FontLocations.getFontDirectory();
        if (StringUtil.isNotEmpty(windowsFontsPath) && FileChecks.isDirectory(windowsFontsPath)) {
            ArrayList<String> fontFiles = FileUtil.listFiles(windowsFontsPath, false);

            for (String fontFile : fontFiles)
                fonts.put(fontFile, fontFile, false);
            ArrayList<Font> fontList = new ArrayList<Font>();
            // Walk the occupied slots; stop if the map changes meanwhile.
            int version = fonts.version;
            // The walk starts at -1 and each step advances past slots whose hash is negative;
            // running past count ends the walk and returns the fonts gathered so far.
            int index = -1;
            while (version == fonts.version) {
                boolean found;
                do {
                    found = true;
                    index++;
                    if (index >= fonts.count) {
                        index = -1;
                        found = false;
                        break;
                    }
                } while (fonts.hashes[index] < 0);
                if (!found) {
                    return fontList;
                }
                if (index == -1) {
                    throw new IllegalStateException("An enumeration should be started before accessing current key or value.");
                }
                String fontPath = (String) fonts.values.get(index);
                // Only non-empty paths that pass the font-file check are wrapped.
                if (StringUtil.isNotEmpty(fontPath) && FontFiles.isFontFile(fontPath)) {
                    fontList.add(new FileFont(fontPath));
                }
            }
            // Reached only when the map's version changed during the walk.
            throw new IllegalStateException("The dictionary has been changed, the enumeration can not proceed.");
        } else
            return new ArrayList<Font>();
    }
    
    @Override
    public final Iterable<Font> getFonts() {
        return loadSystemFonts(null);
    }
}
