package app.style;

import render.output.HashIndex;
import render.output.StringKey;

/** Stand-in for the document model's style collection, indexed by style key. */
public class StyleMap
{
    public final HashIndex index = new HashIndex();

    public void add(StringKey key, StyleEntry style) { index.put(key, style); }

    /** Table styles by index, and the row and column attributes tables have without one. */
    public final java.util.ArrayList<StyleSet> tableStyles = new java.util.ArrayList<>();
    public final AttributeMap rowDefaults = new RowAttributes();
    public final AttributeMap columnDefaults = new ColumnAttributes();

    /** The table style at index; with create, a new one is added when there is none. */
    public StyleSet getStyle(int index, boolean create)
    {
        while (create && tableStyles.size() <= index) tableStyles.add(StyleSet.create(1));
        return index < tableStyles.size() ? tableStyles.get(index) : null;
    }

    /** This collection's table style of the same name as style; style itself when none has it. */
    public StyleSet mapStyle(StyleContext context, StyleSet style)
    {
        for (StyleSet s : tableStyles) if (s.name != null && s.name.equals(style.name)) return s;
        return style;
    }

    /** The styles of nodes, by the node. */
    public final java.util.HashMap<ScopeKey, StyleBase> nodeStyles = new java.util.HashMap<>();

    public StyleBase get(ScopeKey node) { return nodeStyles.get(node); }
}
