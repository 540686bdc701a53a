// Stand-in for the document engine's builder: writes runs and paragraphs in front of a cursor node, with the current run properties and paragraph format.
package docmodel;

import app.style.ContainerNode;
import app.style.ParseOptions;
import app.style.PropertyTarget;
import app.style.RunFormatting;
import app.style.ScopeKey;
import app.style.ScopeNode;
import app.style.StyleSheet;

public class DocumentWriter implements PropertyTarget {
    public final StyleSheet document;
    /** Writing happens in front of the cursor; a cursor taken out of the tree falls back to home. */
    public ScopeKey cursor;
    public final ScopeKey home;
    public ParseOptions runOptions = new ParseOptions();
    public int mode;
    private final Context context = new Context();

    public DocumentWriter(StyleSheet document, ScopeKey home) {
        this.document = document;
        this.home = home;
        this.cursor = home;
    }

    public ScopeKey getCursor() {
        if (cursor.getParent() == null)
            cursor = home;
        return cursor;
    }

    public void setCurrent(ScopeKey node) {
        cursor = node;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Context getStyleContext() {
        return context;
    }

    /** The paragraph the cursor is in. */
    public ScopeNode createScope() {
        return (ScopeNode) getCursor().getParent();
    }

    /** A copy of the current run properties. */
    public RunFormatting getPageSize() {
        RunFormatting saved = new RunFormatting();
        saved.options.values.putAll(runOptions.values);
        return saved;
    }

    public void restorePageSize(RunFormatting saved, boolean ignored) {
        runOptions = new ParseOptions();
        runOptions.values.putAll(saved.options.values);
    }

    public void setProperty(int key, Object value) {
        runOptions.set(key, value);
    }

    @Override
    public Object getProperty(int key) {
        return runOptions.get(key);
    }

    /** Ends the cursor's paragraph there: the cursor and what follows it go to a new paragraph of the style. */
    public void splitParagraph(int style) {
        ScopeKey at = getCursor();
        ContainerNode old = at.getParent();
        ScopeNode next = new ScopeNode(null);
        next.properties.set(1000, style);
        old.getParent().insertNode(next, old, true);
        while (at != null) {
            ScopeKey following = at.next;
            next.appendChild(at);
            at = following;
        }
    }

    /** The current paragraph format. */
    public static class Context {
        public final PropertySet properties = new PropertySet();
    }
}
