package render.output;

import app.util.PhysicalFont;

/** Stand-in for the font system's chain of font sources, searched in order. */
public class ProviderSet {
    public final Provider[] providers;

    public ProviderSet(Provider[] providers) {
        this.providers = providers;
    }

    /** The font of that family (ignoring case) and style with the plainest face name, or null. */
    public PhysicalFont find(String name, int style) {
        PhysicalFont best = null;
        for (Provider p : providers) {
            for (PhysicalFont f : p.fonts()) {
                if (f.name.equalsIgnoreCase(name) && f.style == style
                        && (best == null || f.face.length() < best.face.length())) best = f;
            }
            if (best != null) return best;
        }
        return null;
    }

    public PhysicalFont firstFont() {
        for (Provider p : providers) {
            if (!p.fonts().isEmpty()) return p.fonts().get(0);
        }
        return null;
    }
}
