// Stand-in for the font engine's cache of loaded fonts.
package render.output;

public class FontCache {
    public final Object settings;

    public FontCache(Object settings, Object parent) {
        this.settings = settings;
    }
}
