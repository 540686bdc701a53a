// Stand-in for the font engine's font kept in a file: named by its path.
package render.output;

public class FileFont extends Font {
    public final String path;

    public FileFont(String path) {
        this.path = path;
    }

    @Override
    public String getName() {
        return path;
    }
}
