package app.style;

/** Font names as the document names them: a theme font (+mj-..., +mn-...) needs the document's theme, which a writer context has none of. */
public final class NameResolver {
    private NameResolver() {
    }

    /** The name; "" for none or for a theme font. */
    public static String resolve(String key, DocumentContext document) {
        return key == null || key.startsWith("+") ? "" : key;
    }
}
