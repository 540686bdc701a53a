package app.style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import render.output.DrawingUtil;
import render.output.IntMap;
import render.output.IntSet;
import render.output.MessageFormat;
import render.output.NullableInt;
import render.output.StringUtil;
import util.Lookups;

/** Runtime state for list numbering and literal field replacement.
 *
 * <p>The constructor first runs {@link ListIdScanner} over the style sheet to
 * collect the types of typed field nodes, then visits the sheet itself to
 * record the list counter of every untyped field node.</p>
 */
public final class ListNumberTracker extends FieldVisitor {

    /**
     * Parallel to counts; lastIndex() and the positions stored in index refer to this list.
     */
    public ArrayList<FieldNode> nodes = new ArrayList<>(); // visited field nodes in source order
    /**
     * Level assigned to each visible untyped field node; nodes never numbered are absent and read
     * as -1.
     */
    public HashMap<FieldBegin, Integer> counts = new HashMap<>();

    /**
     * Maps a type or owner name to the position in nodes of the last node before it, or -1 if
     * there is none.
     */
    public IntSet index;
    public Document doc;

    public IntMap<NumberState> restartMap;

    /** Collects field types with {@link ListIdScanner}, then visits the sheet
     * to assign list counters.
     */
    public ListNumberTracker(StyleSheet sheet, Document doc) {
        super(12);
        this.doc = doc;

        ListIdScanner scanner = new ListIdScanner(doc);
        scanner.apply(sheet);

        index = scanner.ids;
        // restartMap exists only while apply runs here, so processNode and applyFlags need it
        // non-null only during construction.
        restartMap = new IntMap<>(false);
        apply(sheet);
        restartMap = null;
    }

    @Override
    public final int visit(Element el) {
        if (index.contains(el.key)) {
            // Overwrites the scanner's placeholder 0 with the position of the last node visited
            // before this element.
            index.put(el.key, lastIndex(), false);
        }
        return 0;
    }

    /** Assigns numbers for the current list item and updates level counters.
     * Skips nodes that carry a type and nodes hidden in the document.
     */
    @Override
    public final void processNode() {
        FieldNode node = (FieldNode) current();
        if (StringUtil.hasText(node.getType())) {
            return;
        }
        if (node.isHidden(doc)) {
            return;
        }

        NumberState state = restartMap.get(node.getStyle());
        if (state == null) {
            state = new NumberState();
            restartMap.put(node.getStyle(), state, false);
        }

        int level;
        // An explicit \r level wins; Math.abs turns a negative value positive.
        if (node.getProps().findEntry("\\r") != null) {
            level = Math.abs(node.getProps().findNumber("\\r").value);
        } else if (state.flags != 0 && node.getProps().findEntry("\\s") != null) {
            int flag = levelToFlag(node.getProps().findNumber("\\s").value);
            // Continue numbering unless this level or a lower one was seen since the last item
            if (flag == 0 || ((flag | flag - 1) & state.flags) == 0) {
                // A restarting node keeps the style's current level; any other node goes one level
                // deeper.
                level = node.isRestart() ? state.level : state.level + 1;
            } else {
                level = 1;
            }
        } else {
            level = node.isRestart() ? state.level : state.level + 1;
        }

        state.level = level;
        // Cleared so that only levels seen after this item affect the next one of the same style.
        state.flags = 0;
        counts.put(node.getKey(), state.level);

        if (nodes != null) {
            DrawingUtil.addItem(nodes, node);
        }
    }

    /**
     * Keeps an existing entry; otherwise records the last node whose name matches the owner's
     * element, or -1.
     */
    public final void updateKeyIndex(String owner) {
        if (!IntSet.isMissing(index.indexOf(owner))) {
            return;
        }

        // if one doesn't exist, we'll add it
        Element el = doc.find(owner).getElement();
        int i;
        for (i = lastIndex(); i >= 0; --i) {
            if (ScopeKey.matches(nodes.get(i).getName(), el)) {
                break;
            }
        }
        if (i < 0) {
            i = -1;
        }
        index.put(owner, i, false);
    }

    /** Resolves the current list number for a field or literal list reference. */
    public final ListNumber resolveNumber(FieldNode field) {
        int value;
        if (StringUtil.hasText(field.getType())) {
            // Typed fields are numbered from the counter of an earlier node with the same style,
            // not from their own entry.
            NullableInt nv = findCounter(field.getType(), field.getStyle());
            if (!nv.hasValue) {
                return null;
            }
            if (!nv.hasValue) {
                throw new IllegalStateException("NullableInt32 doesn't have a value.");
            }
            value = nv.value;
        } else {
            FieldBegin key = field.getKey();
            // Hidden nodes and nodes that carry a type are not in counts and yield -1.
            value = Lookups.getOrDefault(counts, key, -1);
        }
        return new ListNumber(value);
    }

    /** Finds the counter of the last node with the given style at or before
     * the index recorded for the type; 0 if there is none.
     */
    public final NullableInt findCounter(String us, String style) {
        int i = index.indexOf(us);
        if (IntSet.isMissing(i)) {
            return new NullableInt();
        }

        int num;
        // Scans backwards, so the nearest matching node wins; a stored -1 position skips the loop
        // and gives 0.
        for (num = 0; i >= 0; --i) {
            FieldNode src = nodes.get(i);
            if (!StringUtil.sameName(src.getStyle(), style)) {
                continue;
            }

            FieldBegin key = src.getKey();
            num = Lookups.getOrDefault(counts, key, -1);
            break;
        }
        return new NullableInt(num);
    }

    /** Marks continued levels based on list level metadata.
     */
    @Override
    public final int applyFlags(ApplyContext ctx) {
        // Every style's state gets the bit for the current level; a level outside 1..9 adds
        // nothing.
        Iterator iter = ((IntMap.Values) restartMap.values()).iterator();
        while (iter.hasNext()) {
            ((NumberState) iter.next()).flags |= levelToFlag(ctx.info.getLevel());
        }
        return 0;
    }

    public final int lastIndex() {
        return nodes.size() - 1;
    }

    // Maps list levels 1..9 to a bit flag; any other level maps to 0.
    public static int levelToFlag(int level) {
        switch (level) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 8;
            case 5:
                return 16;
            case 6:
                return 32;
            case 7:
                return 64;
            case 8:
                return 128;
            case 9:
                return 256;
            default:
                return 0;
        }
    }

    /**
     * Per-style numbering state: the last assigned level and the level bits seen since that item.
     */
    public static final class NumberState {
        public int level;
        public int flags;
    }

    /** Records the types of typed, visible field nodes. */
    public static final class ListIdScanner extends FieldVisitor {

        public IntSet ids = new IntSet(false);
        public Document doc;

        public ListIdScanner(Document doc) {
            super(12);
            this.doc = doc;
        }

        @Override
        public final void processNode() {
            FieldNode node = (FieldNode) current();
            if (!StringUtil.hasText(node.getType())) {
                return;
            }
            if (node.isHidden(doc)) {
                return;
            }

            // 0 is only a placeholder until the tracker records the real position.
            ids.put(node.getType(), 0, false);
        }
    }

    /** Holds a style name and the node found for it. */
    public static final class StyleLookup implements Visitor {

        public String styleName;
        public FieldNode match;

        public StyleLookup(String styleName) {
            this.styleName = styleName;
        }

        /** Keeps the last node whose style matches the name and whose style belongs to the owner. */
        public static final class StyleMatcher extends FieldVisitor {
            public FieldNode matched;
            public String name;
            public StyleOwner owner;

            public StyleMatcher(String name, StyleOwner owner) {
                super(12);
                this.name = name;
                this.owner = owner;
            }

            @Override
            public final void processNode() {
                FieldNode node = (FieldNode) current();
                // No return after a match, so the last matching node in traversal order is kept.
                if (!StringUtil.sameName(node.getStyle(), name)) {
                    return;
                }

                StyleBase sty = owner.sheet().getStyles().get(node.getKey());
                if (sty == null) {
                    return;
                }
                if (sty.getOwner() != owner) {
                    return;
                }

                matched = node;
            }
        }
    }
}
