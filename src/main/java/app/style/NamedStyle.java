package app.style;

/** A style with a name; built-in styles come with the application. */
public class NamedStyle {
    public String name;
    public boolean builtIn;
}
