/*
 * Picks a tag handler for an HTML element and collects its output into an ElementBox; the parser
 * callbacks here do nothing. renderElement first runs registerTags, which fills a TagMap from tag
 * names to handlers and stores a FallbackHandler and an SvgHandler. Elements in the SVG namespace
 * go to the SvgHandler, mapped names go to their handler, and any other name goes to the fallback.
 * The fields are plain Objects whose contents depend on the constructor used: element holds a
 * RenderHost, bytes or the fallback, and handlers holds a HashMap, a TagRegistry, bytes or the SVG
 * handler.
 */
package app.style;

import java.util.HashMap;

import app.util.ElementRegistry;
import render.output.ByteReader;
import render.output.DefaultTagRegistry;
import render.output.HandlerEvent;
import render.output.StyleTable;
import render.output.TagMap;
import render.output.TagRegistry;

/**
 * Builds an {@link ElementBox} for an HTML element by selecting the
 * appropriate {@link TagHandler} and delegating rendering. The tag handler
 * table is built lazily on first use; SVG elements get their own handler.
 *
 * @see TagHandler
 * @see ElementBox
 */
public final class HtmlElementBuilder implements ElementBuilder {
    /**
     * Passed to every handler's render call and to the renderers and registry built here.
     */
    public int flags;
    public Object element;
    public Object handlers;
    /**
     * registerTags builds the map only while this is null, so a non-null value set by a
     * constructor is kept as it is.
     */
    public Object tagTable;
    public int state;

    /**
     * Starts with empty state unless the mode is 3.
     */
    public HtmlElementBuilder(int n) {
        // Mode 3 leaves every field at its default of 0 or null.
        if (n != 3) {
            this.flags = 0;
            this.handlers = new HashMap();
            this.state = 0;
        }
    }

    @Override
    public void onOpen(MarkupToken token) {

    }

    @Override
    public void onClose(CloseToken token) {

    }

    @Override
    public void onDeclaration(TagToken token) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProcessing(NodeToken token) {

    }

    @Override
    public void onStartTag(TagToken token) {

    }

    @Override
    public void onEndTag(NodeToken token) {

    }

    @Override
    public void onText(TextToken token) {

    }

    @Override
    public void onEvent(HandlerEvent handlerEvent) {

    }

    @Override
    public void onFlush() {

    }

    @Override
    public Renderer buildRenderer(DocumentContext documentContext) {
        // Needs element to still hold a RenderHost; the style table is built from the document
        // options for that host.
        RenderHost host = (RenderHost) this.element;
        StyleTable styleTable = ElementFactory.create(documentContext.getOptions(), host);
        return new StyleRenderer((RenderHost) this.element, this.flags, styleTable, this.state);
    }

    @Override
    public void release() {
        ((RenderHost) this.element).registrar.unregister();
        this.handlers = null;
    }

    @Override
    public void initialize() {
        // Replaces handlers with a fresh registry built from the current fields and registers it
        // with the host.
        final TagRegistry registry = (TagRegistry) (this.handlers = this.createBuilder());
        ((RenderHost) this.element).registrar.register((TagRegistry) registry);
    }

    /**
     * Leaves element, handlers and tagTable null.
     */
    public HtmlElementBuilder(final int state, final int flags) {
        this.state = state;
        this.flags = flags;
    }

    public HtmlElementBuilder(final RenderHost host, final int flags, final int state, final StyleTable m) {
        this.element = host;
        this.flags = flags;
        this.state = state;
        this.tagTable = m;
    }

    @Override
    public void onAttribute(MarkupToken token) {

    }

    @Override
    public Renderer createRenderer() {
        // Returns a new buffer on every call, independent of this builder's fields.
        return new NodeBuffer(4);
    }

    /**
     * Read persistent state.
     *
     * @param r   Byte source.
     * @param b32 True to read 32 trailing bytes instead of 20.
     */
    public HtmlElementBuilder(final ByteReader r, final boolean b32) {
        // Reads in a fixed order: an int length that must be 16, that many bytes into element, 16
        // bytes into tagTable, an int into state, then 32 or 20 bytes into handlers. Any other
        // length throws before the rest is read.
        this.flags = r.readInt();

        if (this.flags != 16) {
            throw new IllegalStateException("Unexpected salt size.");
        }

        this.element = r.readBytes(this.flags);

        this.tagTable = r.readBytes(16);

        this.state = r.readInt();

        this.handlers = r.readBytes(b32 ? 32 : 20);

    }

    public TagHandler findElementHandler(final ElementInfo elementInfo) {
        // A name with no entry falls through to the fallback, so element must already hold the
        // FallbackHandler that registerTags stores.
        final TagHandler tagHandler = (TagHandler) ElementRegistry.lookup((TagMap) this.tagTable, elementInfo.getName());
        if (tagHandler != null) {
            return tagHandler;
        }
        return (FallbackHandler) this.element;
    }

    public ElementBox renderElement(final ElementInfo elementInfo) {
        // Makes sure the map and the fallback and SVG handlers exist before one is chosen.
        this.registerTags();

        // The namespace must match the SVG namespace string exactly; every SVG element shares one
        // handler whatever its name.
        final ElementOutput output = new ElementOutput();

        ("http://www.w3.org/2000/svg".equals(elementInfo.getNamespace())
                ? (SvgHandler) this.handlers
                : this.findElementHandler(elementInfo)).render(elementInfo, output, this.flags);
        return output.build();
    }

    public void registerTags() {
        // Runs once; later calls return at once because the map is kept.
        if ((TagMap) this.tagTable != null) {
            return;
        }
        // Names are exact keys. Several tags share a handler class but get their own instance with
        // a different integer argument, and the handlers for form, img, input, object, table, td
        // and th are given the builder's state.
        this.tagTable = new TagMap(false);
        ((TagMap) this.tagTable).put("a", new AnchorHandler());
        ((TagMap) this.tagTable).put("abbr", new AbbrHandler());
        ((TagMap) this.tagTable).put("address", new BlockHandler(9));
        ((TagMap) this.tagTable).put("article", new SectionHandler(9));
        ((TagMap) this.tagTable).put("aside", new PhrasingHandler(11));
        ((TagMap) this.tagTable).put("applet", new AppletHandler());
        ((TagMap) this.tagTable).put("b", new InlineHandler(9));
        ((TagMap) this.tagTable).put("big", new TextLevelHandler(8));
        ((TagMap) this.tagTable).put("bdo", new GroupingHandler(7));
        ((TagMap) this.tagTable).put("blockquote", new QuoteHandler());
        ((TagMap) this.tagTable).put("body", new BlockHandler(8));
        ((TagMap) this.tagTable).put("br", new BreakHandler());
        ((TagMap) this.tagTable).put("caption", new CaptionHandler());
        ((TagMap) this.tagTable).put("center", new SectionHandler(8));
        ((TagMap) this.tagTable).put("cite", new PhrasingHandler(10));
        ((TagMap) this.tagTable).put("code", new InlineHandler(8));
        ((TagMap) this.tagTable).put("col", new GroupingHandler(6));
        ((TagMap) this.tagTable).put("colgroup", new TextLevelHandler(7));
        ((TagMap) this.tagTable).put("del", new BlockHandler(7));
        ((TagMap) this.tagTable).put("dfn", new SectionHandler(7));
        ((TagMap) this.tagTable).put("dir", new PhrasingHandler(9));
        ((TagMap) this.tagTable).put("div", new InlineHandler(7));
        ((TagMap) this.tagTable).put("dd", new TextLevelHandler(6));
        ((TagMap) this.tagTable).put("dl", new GroupingHandler(5));
        ((TagMap) this.tagTable).put("dt", new TextLevelHandler(5));
        ((TagMap) this.tagTable).put("em", new BlockHandler(6));
        ((TagMap) this.tagTable).put("embed", new AppletHandler());
        ((TagMap) this.tagTable).put("figcaption", new PhrasingHandler(8));
        ((TagMap) this.tagTable).put("figure", new FigureHandler());
        ((TagMap) this.tagTable).put("font", new InlineHandler(6));
        ((TagMap) this.tagTable).put("footer", new GroupingHandler(4));
        ((TagMap) this.tagTable).put("form", new FormHandler(this.state));
        ((TagMap) this.tagTable).put("h1", new BlockHandler(5));
        ((TagMap) this.tagTable).put("h2", new SectionHandler(6));
        ((TagMap) this.tagTable).put("h3", new PhrasingHandler(7));
        ((TagMap) this.tagTable).put("h4", new InlineHandler(5));
        ((TagMap) this.tagTable).put("h5", new GroupingHandler(3));
        ((TagMap) this.tagTable).put("h6", new TextLevelHandler(4));
        ((TagMap) this.tagTable).put("header", new BlockHandler(4));
        ((TagMap) this.tagTable).put("hgroup", new SectionHandler(5));
        ((TagMap) this.tagTable).put("hr", new RuleHandler());
        ((TagMap) this.tagTable).put("html", new PhrasingHandler(6));
        ((TagMap) this.tagTable).put("i", new InlineHandler(4));
        ((TagMap) this.tagTable).put("iframe", new FrameHandler());
        ((TagMap) this.tagTable).put("img", new ImageHandler(this.state));
        ((TagMap) this.tagTable).put("input", new InputHandler(this.state));
        ((TagMap) this.tagTable).put("ins", new TextLevelHandler(3));
        ((TagMap) this.tagTable).put("kbd", new BlockHandler(3));
        ((TagMap) this.tagTable).put("legend", new SectionHandler(4));
        ((TagMap) this.tagTable).put("li", new ListItemHandler());
        ((TagMap) this.tagTable).put("listing", new ListingHandler());
        ((TagMap) this.tagTable).put("mark", new PhrasingHandler(5));
        ((TagMap) this.tagTable).put("marquee", new InlineHandler(3));
        ((TagMap) this.tagTable).put("menu", new GroupingHandler(2));
        ((TagMap) this.tagTable).put("nav", new TextLevelHandler(2));
        ((TagMap) this.tagTable).put("object", new ImageHandler(this.state));
        ((TagMap) this.tagTable).put("ol", new OrderedListHandler());
        ((TagMap) this.tagTable).put("p", new SectionHandler(3));
        ((TagMap) this.tagTable).put("plaintext", new PlainTextHandler());
        ((TagMap) this.tagTable).put("pre", new PhrasingHandler(4));
        ((TagMap) this.tagTable).put("s", new TextLevelHandler(1));
        ((TagMap) this.tagTable).put("samp", new BlockHandler(2));
        ((TagMap) this.tagTable).put("section", new SectionHandler(2));
        ((TagMap) this.tagTable).put("select", new PhrasingHandler(3));
        ((TagMap) this.tagTable).put("small", new InlineHandler(2));
        ((TagMap) this.tagTable).put("strike", new TextLevelHandler(0));
        ((TagMap) this.tagTable).put("strong", new BlockHandler(1));
        ((TagMap) this.tagTable).put("sub", new SectionHandler(1));
        ((TagMap) this.tagTable).put("summary", new PhrasingHandler(2));
        ((TagMap) this.tagTable).put("sup", new InlineHandler(1));
        ((TagMap) this.tagTable).put("table", new TableHandler(this.state));
        ((TagMap) this.tagTable).put("tbody", new RowGroupHandler());
        ((TagMap) this.tagTable).put("td", new CellHandler(this.state));
        ((TagMap) this.tagTable).put("textarea", new BlockHandler(0));
        ((TagMap) this.tagTable).put("tfoot", new RowGroupHandler());
        ((TagMap) this.tagTable).put("th", new CellHandler(this.state));
        ((TagMap) this.tagTable).put("thead", new RowGroupHandler());
        ((TagMap) this.tagTable).put("tr", new GroupingHandler(1));
        ((TagMap) this.tagTable).put("tt", new SectionHandler(0));
        ((TagMap) this.tagTable).put("u", new PhrasingHandler(1));
        ((TagMap) this.tagTable).put("ul", new UnorderedListHandler());
        ((TagMap) this.tagTable).put("var", new InlineHandler(0));
        ((TagMap) this.tagTable).put("video", new GroupingHandler(0));
        ((TagMap) this.tagTable).put("xmp", new PhrasingHandler(0));
        // Set after the map is filled, overwriting any RenderHost or registry these fields held
        // before.
        this.element = new FallbackHandler();
        this.handlers = new SvgHandler();
    }

    public TagRegistry createBuilder() {
        // Built from the current flags and state, with tagTable read as a StyleTable.
        return new DefaultTagRegistry(this.flags, (StyleTable) this.tagTable, this.state);
    }
}
