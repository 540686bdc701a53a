/*
 * Builds the result of an index field. buildIndex validates where the field sits and its switches,
 * collects entries from a bookmark range or the whole document into an EntryGroup tree, then has
 * writeEntries write that tree level by level through a DocumentWriter. For each entry,
 * insertEntryNodes inserts the entry's resolved text before an insertion position and relinkRange
 * trims the edges of what was inserted. Page numbers are gathered in StringBuilders and written
 * with flag-based character styling by flushBuilder. The shared context field exists only while
 * buildIndex runs writeEntries, and revision tracking stays suspended for that time.
 */
package app.style;

import docmodel.DocumentWriter;
import docmodel.PropertySet;
import docmodel.SectionNode;
import docmodel.Story;
import docmodel.StyleVisitor;
import java.util.ArrayList;
import java.util.Objects;
import render.output.DrawingUtil;
import render.output.MessageFormat;
import render.output.NameTable;
import render.output.StringUtil;
import render.output.TrackingToken;

public class IndexField extends Value implements NameIndexer {
    /**
     * indexOf maps the first two switches to 1, the remaining twelve to 2, and any unknown text to
     * 0.
     */
    public static final NameTable ESCAPES = new NameTable("\\r", "\\y", "\\b", "\\c", "\\d", "\\e", "\\f", "\\g", "\\h", "\\k", "\\l", "\\p", "\\s", "\\z");

    /**
     * Holds the settings, the writer and the pending-entry state for one writeEntries pass;
     * buildIndex sets it before the pass and resets it to null afterwards, so the helpers that
     * read it only work inside that window.
     */
    public IndexContext context;

    /**
     * Writes one level of the entry tree and recurses for deeper levels. origin is the insertion
     * position inherited from the parent: it is null at the top level and whenever hasRestart is
     * off, and in that case each entry gets a fresh position from the writer.
     */
    public final void writeEntries(ScopeKey origin, EntryGroup group, int subentryLevel) {
        if (group.hasEntries() == false) return;

        boolean groupedSubentries = false;

        // Letter headings are only produced at the top level, and only when a raw heading text or
        // a heading pattern is configured.
        if (subentryLevel == 1) {
            BibliographyFormatter settings = (BibliographyFormatter) this.context.settings;
            groupedSubentries = settings.rawPattern != null || settings.pattern != null;
        }

        // Starting at 0 makes the first entry open a letter group, unless its upper-cased letter
        // is itself 0.
        char prevLetter = 0;
        int scopeType;

        // Maps levels 1 to 9 onto scope types 10 to 18, e.g. level 3 gives 12; any deeper level
        // throws.
        switch (subentryLevel)
        {
            case 1:
                scopeType = 10;
                break;
            case 2:
                scopeType = 11;
                break;
            case 3:
                scopeType = 12;
                break;
            case 4:
                scopeType = 13;
                break;
            case 5:
                scopeType = 14;
                break;
            case 6:
                scopeType = 15;
                break;
            case 7:
                scopeType = 16;
                break;
            case 8:
                scopeType = 17;
                break;
            case 9:
                scopeType = 18;
                break;
            default:
                throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: subentryLevel");
        }

        // Each entry starts again from the position passed in.
        ScopeKey insertPos = origin;

        // The entry count is re-read on every pass, and insertPos is reset to origin after each
        // entry so that a position removed below is never reused.
        for (int entryIndex = 0; entryIndex < (group.hasEntries() ? group.children.count : 0); entryIndex++, insertPos = origin) {
            String text = (String) ((ArrayList) group.children.entries()).get(entryIndex);

            // When indexOfChar finds nothing, the entry's own text is not written and only its
            // subgroup is written, one level down, from the same origin.
            int charPos = StringUtil.indexOfChar(text);

            if (charPos == -1) {
                this.writeEntries(origin, (EntryGroup) group.children.subEntries().get(entryIndex), subentryLevel + 1);
                continue;
            }

            if (groupedSubentries) {
                // A heading is written each time the upper-cased letter changes. rawPattern wins
                // over pattern, and groupedSubentries guarantees that at least one of them is set,
                // so the heading text is not null here.
                char curLetter = DrawingUtil.toUpperChar(text.charAt(charPos));

                if (prevLetter != curLetter) {
                    WriterUtil.flush(this, (DocumentWriter) this.context.writer, 33);
                    WriterUtil.clear((DocumentWriter) this.context.writer, null);

                    ScopeNode letterScope = ((DocumentWriter) this.context.writer).createScope();
                    WriterUtil.attach(((DocumentWriter) this.context.writer).document, letterScope);
                    letterScope.properties.set(1050, Boolean.TRUE);

                    BibliographyFormatter settings = (BibliographyFormatter) this.context.settings;
                    String letter = settings.rawPattern;

                    if (letter == null) {
                        String pattern = settings.pattern;

                        if (pattern != null) letter = MessageFormat.format(pattern, curLetter);
                    }

                    TextWriter.write(this, (DocumentWriter) this.context.writer, letter);

                    prevLetter = curLetter;
                }
            }

            // With no inherited position, the writer is flushed with this level's scope type and
            // its current position becomes the insertion point for this entry.
            if (origin == null) {
                WriterUtil.flush(this, (DocumentWriter) this.context.writer, scopeType);
                WriterUtil.clear((DocumentWriter) this.context.writer, null);

                insertPos = WriterUtil.current((DocumentWriter) this.context.writer);
                ((DocumentWriter) this.context.writer).setCurrent(insertPos);
            }

            EntryGroup subgroup = (EntryGroup) group.children.subEntries().get(entryIndex);

            // When hasRestart is on, entries below the top level are joined inline: the first
            // entry at level 2 under a parent without page numbers gets ": ", and the others get
            // "; ".
            if (((BibliographyFormatter) this.context.settings).hasRestart) {
                if (entryIndex == 0 && subentryLevel == 2 && group.hasPageNumbers() == false) {
                    TextWriter.write(this, (DocumentWriter) this.context.writer, ": ");
                } else if (subentryLevel != 1) {
                    TextWriter.write(this, (DocumentWriter) this.context.writer, "; ");
                }
            }

            // The node before insertPos is captured so that afterwards the inserted run can be
            // bounded: from before.next, or the owner's first child, up to insertPos.previous.
            ScopeKey before = insertPos.previous;

            this.insertEntryNodes(subgroup.text, insertPos, scopeType);

            ScopeKey start = insertPos.previous;
            ScopeKey end = before != null ? before.next : insertPos.getOwner().firstChild;

            // Trimming only runs when something was inserted. The first call walks backward from
            // the last inserted node and the second walks forward from the first one.
            if (start != before) {
                relinkRange(start, end, true);
                relinkRange(end, start, false);
            }

            // curRestartId and curRestartValue start at -1, so the first non-bookmark entry always
            // takes the change branch; flushEntry does nothing there because nothing is pending
            // yet.
            if (subgroup.hasPageNumbers()) {
                this.context.current = null;
                this.context.secondary = false;

                int curRestartId = -1;
                int curRestartValue = -1;

                for (EntryRef entry : subgroup.entries) {
                    // Entries flagged as bookmarks are left for the showSubsequent pass below.
                    if (entry.flags.isBookmark()) continue;

                    int currentValue1 = 0;
                    int currentValue2 = 0;

                    // Both values stay 0 unless the settings ask for restart values; the end value
                    // is only read for entries with a real end page.
                    if ((((BibliographyFormatter) this.context.settings).hasRestartValue())) {
                        if (entry.endPage != -1) {
                            currentValue1 = entry.numberAt(entry.startNode);
                            currentValue2 = entry.numberAt(entry.endNode);
                        } else {
                            currentValue1 = entry.numberAt(entry.startNode);
                        }
                    }

                    // A pending entry is written whenever the page or the value changes. E.g.
                    // entries on pages 3, 3 and 5 keep the first page-3 entry pending and write it
                    // when page 5 arrives.
                    if (entry.startPage != curRestartId || currentValue1 != curRestartValue) {
                        this.flushEntry(curRestartValue);

                        curRestartId = entry.startPage;
                        curRestartValue = currentValue1;
                    }

                    // Range entries spanning different pages are written as "start dash end". The
                    // start is taken from the still-pending entry, if any, so a run that began
                    // earlier on the same page is merged into the range.
                    if (entry.flags.rangeBookmark != null && (entry.startPage != entry.endPage)) {
                        if (entry.endPage != -1) {
                            EntryRef rangeHost = this.context.hasPending() ? (EntryRef) this.context.current : entry;

                            StringBuilder textBuilder = this.createBuilder();

                            this.appendPageNumber(textBuilder, rangeHost, rangeHost.startPage, currentValue1);
                            this.appendText(textBuilder, ((BibliographyFormatter) this.context.settings).rangeDash, rangeHost.flags, null);
                            this.appendPageNumber(textBuilder, entry, entry.endPage, currentValue2);
                            this.appendEntryEnd(textBuilder, entry);
                        } else {
                            // The end page is unknown, so any pending entry is written first and
                            // then the fixed error text is written with property 60 switched on.
                            // The saved formatting is restored afterwards, before the start page
                            // is appended.
                            this.flushEntry(currentValue1);

                            StringBuilder textBuilder = this.createBuilder();

                            this.flushBuilder(textBuilder,null);

                            RunFormatting pageSize = ((DocumentWriter) this.context.writer).getPageSize();

                            ((DocumentWriter) this.context.writer).setProperty(60, TimeUtil.ENABLED);

                            Objects.requireNonNull(((DocumentWriter) this.context.writer).document.getOptions());
                            TextWriter.write(this, (DocumentWriter) this.context.writer, "Error! Not a valid bookmark in entry on page ");

                            ((DocumentWriter) this.context.writer).restorePageSize(pageSize, false);

                            this.appendPageNumber(textBuilder, entry, entry.startPage, currentValue1);
                            this.appendEntryEnd(textBuilder, entry);
                        }
                    } else {
                        // A plain entry only becomes pending if nothing is pending already, so the
                        // earliest entry of a run on one page is the one written.
                        if (this.context.hasPending() == false) {
                            this.context.current = entry;
                        }
                    }

                }

                // Writes whatever is still pending after the last entry.
                this.flushEntry(curRestartValue);

                // Each bookmark-flagged entry writes a separator and then its cross-reference
                // text. After that, secondary is set so that later separators use the trailer.
                if (subgroup.showSubsequent) {
                    for (EntryRef entry : subgroup.entries) {
                        if (entry.flags.isBookmark()) {
                            FlagSet set = entry.flags;

                            // Trailer after a cross-reference has already been written; otherwise
                            // the suffix when the field has no \e value, else the separator.
                            String localSep = this.context.secondary ? ((BibliographyFormatter) this.context.settings).trailer : (this.getProps().getString("\\e", false) == null ? ((BibliographyFormatter) this.context.settings).suffix : ((BibliographyFormatter) this.context.settings).separator);

                            TextWriter.write(this, (DocumentWriter) this.context.writer, localSep);

                            this.insertEntryNodes(set.crossReference, insertPos, scopeType);
                            this.context.current = null;
                            this.context.secondary = true;
                        }
                    }
                }
            }

            // Without hasRestart the entry's insertion position is removed here, and children
            // receive null, so each child opens its own position.
            if ((((BibliographyFormatter) this.context.settings).hasRestart) == false) {
                insertPos.remove();
                insertPos = null;
            }

            this.writeEntries(insertPos, subgroup, subentryLevel + 1);

            // With hasRestart the top-level position is shared by all nested levels and is removed
            // only once its children are done.
            if (subentryLevel == 1 && ((BibliographyFormatter) this.context.settings).hasRestart) insertPos.remove();

        }
    }

    /**
     * Resolves the text referenced by firstRef and inserts the resulting inline nodes before
     * insertPos. Paragraph and end boundaries become single spaces, and nothing is inserted if
     * resolution returns null.
     */
    public final void insertEntryNodes(ColorReference firstRef, ScopeKey insertPos, int scopeType) {
        // The copy rules apply this level's scope type using the styles of the field's own
        // document.
        LocalRef path = new LocalRef(new CopyRule[]{new PageRef(firstRef), new LevelStyleRule(scopeType, this.getStart().getDocument().styles)});

        SeriesData data = firstRef.getDocument();
        SeriesData arg1 = this.getStart().getDocument();

        // A cross-document mapping rule is added only when the referenced text lives in another
        // document.
        if (data != arg1) {
            LocalRef documentRef = new LocalRef(firstRef.getDocument(), this.getStart().getDocument(), 0);
            DrawingUtil.addTo((ArrayList) path.rules, documentRef);
        }

        SeriesData document = insertPos.getDocument();
        // A throwaway section, story, scope and empty text node chain in the target document
        // serves as the resolve target.
        TextNode localTemp = new TextNode(document, "");

        ContainerNode branch = new ScopeNode(document);
        ContainerNode temp = new Story(document);
        ContainerNode textRoot = new SectionNode(document);

        textRoot.insertNode(temp, textRoot.lastChild, true);
        temp.insertNode(branch, temp.lastChild, true);
        branch.insertNode(localTemp, branch.lastChild, true);

        ColorReference resolvedColor = Resolver.resolve(firstRef, localTemp, path, null, true, 7);

        if (resolvedColor == null) {
            return;
        }

        TextNode spaceNode = null;

        ScopeKey lastSpaceSource = null;

        TextNode endNode = null;
        EndNode lastEndSource = null;

        Walker it = new Walker(resolvedColor);

        while (it.hasNext()) {
            ScopeKey node = it.nextNode();

            // Nodes that equalsNode the last inserted inline node are skipped.
            if (lastSpaceSource != null && node.equalsNode(lastSpaceSource)) continue;

            switch (node.getNodeType()) {
                // A space for an end node is held back and inserted only when a later end node
                // arrives, or a paragraph outside that end node; a pending paragraph space is
                // flushed first so the order is kept.
                case 6:
                    lastEndSource = (EndNode) node;

                    if (spaceNode != null) {
                        insertPos.getOwner().insertNode(spaceNode, insertPos, false);
                        spaceNode = null;
                    }

                    if (endNode != null) {
                        insertPos.getOwner().insertNode(endNode, insertPos, false);
                    }

                    endNode = new TextNode(document, " ");
                    break;

                case 8:
                    ScopeNode paragraph = (ScopeNode) node;

                    // Spaces are queued rather than inserted at once, so the space for the final
                    // paragraph or end node is never inserted and the copied text gets no trailing
                    // space.
                    if (lastEndSource != null && paragraph.getContainer() != lastEndSource && endNode != null) {
                        insertPos.getOwner().insertNode(endNode, insertPos, false);

                        endNode = null;
                        lastEndSource = null;
                    }

                    if (spaceNode != null) {
                        insertPos.getOwner().insertNode(spaceNode, insertPos, false);
                    }

                    spaceNode = new TextNode(document, " ", paragraph.runProperties);
                    break;

                default:
                    if (node instanceof InlineContent) {
                        // takeChild(true) is inserted in place of the walked node itself, and the
                        // walked node is remembered for the skip check above.
                        ScopeKey nodeCopy = node.takeChild(true);

                        insertPos.getOwner().insertNode(nodeCopy, insertPos, false);

                        lastSpaceSource = node;
                        break;
                    }

                    break;
            }

        }
    }

    /**
     * Writes and clears the builder's text. Primary flags apply character style 60 and secondary
     * flags apply 70, both when both are set, and the writer's formatting is saved beforehand and
     * restored afterwards; an empty builder writes nothing.
     */
    public final void flushBuilder(StringBuilder builder, FlagSet reference) {
        if (builder.length() == 0) return;

        String text = builder.toString();
        builder.setLength(0);

        boolean primary = isPrimaryFlag(reference);
        boolean secondary = isSecondaryFlag(reference);

        if ((primary || secondary) == false) {
            TextWriter.write(this, (DocumentWriter) this.context.writer, text);
            return;
        }

        RunFormatting pageSize = ((DocumentWriter) this.context.writer).getPageSize();

        Objects.requireNonNull(((DocumentWriter) this.context.writer).document.getOptions());

        if (primary) applyCharStyle((DocumentWriter) this.context.writer, 60);
        if (secondary) applyCharStyle((DocumentWriter) this.context.writer, 70);

        TextWriter.write(this, (DocumentWriter) this.context.writer, text);

        ((DocumentWriter) this.context.writer).restorePageSize(pageSize, false);
    }

    public static boolean isPrimaryFlag(FlagSet flags) {
        return flags != null && flags.primary;
    }

    public static boolean isSecondaryFlag(FlagSet flags) {
        return flags != null && flags.secondary;
    }

    /**
     * Writes the pending entry, if any, with the given restart value; appendEntryEnd then clears
     * the pending slot.
     */
    public final void flushEntry(int rangeStartValue) {
        if (this.context.hasPending()) {
            StringBuilder textBuilder = this.createBuilder();
            EntryRef entry = (EntryRef) this.context.current;

            this.appendPageNumber(textBuilder, entry, entry.startPage, rangeStartValue);
            this.appendEntryEnd(textBuilder, entry);
        }

    }

    /**
     * The separator is used before an entry's first page reference and the trailer once secondary
     * is set, which appendEntryEnd does after every entry.
     */
    public final StringBuilder createBuilder() {
        String sep = this.context.secondary ? ((BibliographyFormatter) this.context.settings).trailer : ((BibliographyFormatter) this.context.settings).separator;
        return new StringBuilder(sep);
    }

    /**
     * When the primary or secondary flags change between the old and new reference, the text
     * gathered so far is written with the new reference's styling before text is appended. E.g.
     * from appendPageNumber the new reference is null, so a leading separator is written plain,
     * while the page number stays buffered for appendEntryEnd to style.
     */
    public final void appendText(StringBuilder builder, String text, FlagSet newReference, FlagSet oldReference) {
        boolean primary = isPrimaryFlag(oldReference);
        boolean secondary = isSecondaryFlag(oldReference);

        if (isPrimaryFlag(newReference) != primary || (isSecondaryFlag(newReference) != secondary)) {
            this.flushBuilder(builder, newReference);
        }

        if (text != null) {
            builder.append(text);
        }

    }

    /**
     * Writes the buffered text with the entry's styling and marks later references as secondary.
     */
    public final void appendEntryEnd(StringBuilder builder, EntryRef entry) {
        this.flushBuilder(builder, entry.flags);
        this.context.current = null;
        this.context.secondary = true;
    }

    /**
     * The page is formatted with the number style stored under property 2010 of the entry's
     * section. With restart values on, the text is the restart value, then startDelimiter, then
     * the formatted page: value 4, delimiter ":" and page "7" give "4:7".
     */
    public final void appendPageNumber(StringBuilder builder, EntryRef refetence, int pageId, int rangeStartValue) {
        Integer style = (Integer) ((SectionNode) refetence.position.getNode().getSectionAt(2)).getProperties().get(2010);
        String originalText = NumberFormatter.format(pageId, style, false);

        String value = (((BibliographyFormatter) this.context.settings).hasRestartValue()) ? Integer.toString(rangeStartValue) : originalText;

        this.appendText(builder, value, null, refetence.flags);

        if ((((BibliographyFormatter) this.context.settings).hasRestartValue())) {
            String prefix = ((BibliographyFormatter) this.context.settings).startDelimiter;

            if (prefix != null) {
                builder.append(prefix);
            }

            if (originalText != null) {
                builder.append(originalText);
            }

        }

    }

    /**
     * setMode(0) runs before the style context is read; buildIndex uses this both to apply the
     * index indents and to restore the saved ones.
     */
    public static void applyIndents(DocumentWriter writer, int headingIndent, int bodyIndent) {
        writer.setMode(0);
        PropertySet formatting = writer.getStyleContext().properties;

        formatting.set(2350, headingIndent);
        formatting.set(2370, bodyIndent);
    }

    /**
     * Sets the property to the inverse of the value StyleLookup currently finds for it; target
     * must be a DocumentWriter.
     */
    public static void applyCharStyle(PropertyTarget target, int property) {
        TimeUtil point = ((TimeUtil) StyleLookup.find(target, property)).invert();
        ((DocumentWriter) target).setProperty(property, point);
    }


    @Override
    public final FieldResult buildIndex() {
        StyleVisitor visitor = this.getStyleVisitor();
        // The field may only produce an index where its start has a section at level 3.
        boolean allowed = this.getStart().getSectionAt(3) != null;

        String error = null;

        Bookmark rangeEnd = null;
        BibliographyFormatter settings = null;

        if (allowed == false) {
            error = "Error! Index not allowed in footnote, endnote, header, footer, or comment.";
        } else {
            settings = new BibliographyFormatter(this);

            if (settings.rangeChars != null && (StringUtil.isValidRange(settings.rangeChars)) == false) {
                error = "Error! Not a valid range of characters.";
            } else {
                // prefix is treated as the bookmark that limits collection; a bookmark whose start
                // lacks a level-3 section is reported as not defined.
                String rangeEndBookmarkId = settings.prefix;

                if (rangeEndBookmarkId != null) {
                    rangeEnd = visitor.lookupBookmark(rangeEndBookmarkId);

                    if (rangeEnd != null && (rangeEnd.start.getSectionAt(3) == null)) {
                        rangeEnd = null;
                    }

                    if (rangeEnd == null) {
                        error = "Error! Bookmark not defined.";
                    }

                }

            }

        }

        Triple<String, BibliographyFormatter, Bookmark> temp = new Triple<>(error, settings, rangeEnd);
        error = temp.first;

        if (error != null) {
            return new ErrorResult(this, error);
        }

        settings = temp.second;
        rangeEnd = temp.third;

        NodeListRef relationCollector = null;

        // Restart values need a relation collector registered with the visitor's bookmarks before
        // entries are collected.
        if (settings.hasRestartValue()) {
            relationCollector = this.getStyleVisitor().bookmarks.add(new NodeListRef(this.getStyleVisitor()));
        }

        EntryGroup root = null;

        if (settings.prefix != null) {
            ColorReference rangeEndRef = new ColorReference(rangeEnd.start, false, rangeEnd.getEnd(), false);

            root = new EntryGroup();

            EntryGroup.Builder entryBuilder = new EntryGroup.Builder(settings, root, rangeEndRef, relationCollector);
            entryBuilder.visitRange(rangeEndRef);

        } else {
            SeriesData arg1 = this.getStart().getDocument();

            root = new EntryGroup();

            EntryGroup.Builder entryBuilder = new EntryGroup.Builder(settings, root, true, arg1, relationCollector);
            entryBuilder.visitDocument(arg1);

        }

        if (root.hasEntries() == false) {
            return new ErrorResult(this, "No index entries found.");
        }

        // Tracking is suspended for all writing and resumed in the finally block even if writing
        // throws.
        TrackingToken token = this.tracker.suspend();

        try {
            DocumentWriter writer = WriterUtil.open(this);

            int bodyIndent = 0;
            int headingIndent = 0;

            // The current indents are saved before the index indents are applied, and restored at
            // the field's end once writing finishes.
            if (settings.levelCount > 0) {
                PropertySet temp2 = writer.getStyleContext().properties;
                headingIndent = temp2.getHeadingIndent();
                bodyIndent = temp2.getBodyIndent();

                applyIndents(writer, settings.levelCount, 720);
            }

            this.context = new IndexContext(settings, writer);

            this.writeEntries(null, root, 1);
            this.context = null;

            if (settings.levelCount > 0) {
                writer.setCurrent(this.getEnd());
                applyIndents(writer, headingIndent, bodyIndent);
            }

        } finally {
            ((RevisionTracker.SuspendToken) token).owner.resume();
        }

        return new IndexResult(this);
    }

    public static void relinkRange(ScopeKey start, ScopeKey end, boolean backward) {
        while (start.getNodeType() == 21) {
            TextNode current = (TextNode) start;

            start = backward ? start.previous : start.next;

            if (StringUtil.isEmpty(current.text) == false) {
                String trimmed = backward ? MessageFormat.nextWord(current.text) : MessageFormat.previousWord(current.text);
                current.setText(trimmed);
                break;
            }

            current.remove();

            if (current == end) {
                break;
            }

        }

    }

    @Deprecated
    @Override
    public int indexOf(String text) {
        switch (ESCAPES.indexOf(text)) {
            case 0:
            case 1:
                return 1;

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return 2;

            default:
                return 0;
        }

    }

}
