package app.style;

/**
 * A property that sets the top padding of a text block.
 */
public final class PaddingTopProperty extends StyleProperty
{
/**
 * The property name is fixed, so no arguments are taken.
 */
public PaddingTopProperty()
    {
        super("-aw-padding-top");
    }
}
