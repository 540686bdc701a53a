package render.output;

/** File name parts of a path. */
public final class PathUtil {
    private PathUtil() {
    }

    public static String getFileName(String path) {
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    /** The extension with its dot, or "" when the name has none. */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    public static String stripExtension(String name) {
        return name.substring(0, name.length() - getExtension(name).length());
    }
}
