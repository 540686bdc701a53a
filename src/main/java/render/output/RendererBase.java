package render.output;

import java.util.ArrayDeque;

/** Base of a renderer of drawing commands: the output it writes to and the stack of drawing states. */
public abstract class RendererBase {
    public final XmlWriter writer;
    public final SvgOutput output;
    public final ArrayDeque<DrawState> states = new ArrayDeque<>();

    protected RendererBase(AbstractSvgWriter output) {
        this.writer = output.writer;
        this.output = output;
    }

    /** Opens a state; an inherited one starts from the values of the state open before it. */
    public void pushState(DrawState state, boolean inherit) {
        if (inherit && state != null && !states.isEmpty()) {
            state.parent = states.peek();
        }
        states.push(state == null ? new DrawState() : state);
    }

    public void popState(DrawState state) {
        states.pop();
    }

    public abstract void beginPage(PageCommand page);

    public abstract void beginGroup(GroupCommand group);

    public abstract void endGroup(GroupCommand group);

    public abstract void drawPath(PathCommand path);

    public abstract void drawText(TextCommand text);

    public abstract void drawImage(ImageCommand image);

    public abstract void addBookmark(BookmarkCommand bookmark);

    public abstract void endDocument();
}
