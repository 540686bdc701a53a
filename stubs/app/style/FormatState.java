package app.style;

/**
 * Stand-in for the RTF reader's formatting state of one group: the font (\f) and associated font
 * (\af) indexes, whether run options apply, the run properties, the destination and attributes.
 */
public class FormatState
{
    public int fontIndex = -1;
    public int altFontIndex = -1;
    public final Options options = new Options();
    public final RunProps runProperties = new RunProps();
    public final Kind destination = new Kind();
    public final PropertyMap attributes = new PropertyMap();

    public RunProps getRunProperties() { return runProperties; }

    public PropertyMap getAttributes() { return attributes; }

    public static class Options
    {
        public boolean enabled;
    }

    public static class Kind
    {
        public int kind;
    }

    /** Run properties by key; key 340 is the language id. */
    public static class RunProps extends PropertyMap
    {
        public boolean hasProperty(int key) { return values.containsKey(key); }

        public int getLanguageId() { return (Integer) get(340); }
    }
}
