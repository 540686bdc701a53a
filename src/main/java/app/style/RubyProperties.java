package app.style;

/** Ruby (phonetic guide) settings: alignment code, half-point sizes, language and the two texts. */
public class RubyProperties {
    public int alignment;
    public int size;
    public int raise;
    public int baseSize;
    public int language;
    public RunList rubyText = new RunList();
    public RunList baseText = new RunList();
}
