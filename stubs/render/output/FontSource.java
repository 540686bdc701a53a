package render.output;

/** Stand-in for the font system's font source: the face name, its family and its file. */
public class FontSource
{
    public final String name;
    public final String family;
    public final String path;

    public FontSource(String name, String family, String path)
    {
        this.name = name;
        this.family = family;
        this.path = path;
    }

    public String getPath() { return path; }
}
