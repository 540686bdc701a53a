package app.style;

import render.output.StyleTable;

/** Renders imported HTML into a host with the builder's flags, style table and state. */
public class StyleRenderer extends Renderer {
    public final RenderHost host;
    public final int flags;
    public final StyleTable styles;
    public final int state;

    public StyleRenderer(RenderHost host, int flags, StyleTable styles, int state) {
        this.host = host;
        this.flags = flags;
        this.styles = styles;
        this.state = state;
    }
}
