package app.style;

import render.output.StyleTable;

/**
 * Stand-in for the field engine's factory of a field's value from a sheet and switches; its static
 * create makes the style table that a render host styles imported HTML elements from.
 */
public interface ElementFactory
{
    FieldValue create(StyleSheet styleSheet, SwitchSet rules);

    static StyleTable create(Object options, RenderHost host)
    {
        return new StyleTable();
    }
}
