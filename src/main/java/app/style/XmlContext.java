package app.style;

/** What a writer of document XML works in: the XML writer, the document and its default language. */
public class XmlContext {
    private final XmlWriter writer;
    private final Object document;
    private final int language;

    public XmlContext(XmlWriter writer, Object document, int language) {
        this.writer = writer;
        this.document = document;
        this.language = language;
    }

    public XmlWriter getWriter() {
        return writer;
    }

    public Object getDocument() {
        return document;
    }

    public int getLanguage() {
        return language;
    }
}
