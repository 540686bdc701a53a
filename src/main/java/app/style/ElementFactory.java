package app.style;

import render.output.StyleTable;

/** Makes the elements of imported content; create makes the style table a render host styles them from. */
public interface ElementFactory {
    static StyleTable create(Object options, RenderHost host) {
        return new StyleTable();
    }
}
