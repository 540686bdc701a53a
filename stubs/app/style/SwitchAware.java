package app.style;

/** Stand-in for the field engine's switch classifier interface: the kind of a switch name. */
public interface SwitchAware
{
    int indexOf(String pattern);
}
