/*
 * Holds the mutable state used while reading an RTF document: run and section format stacks, font
 * and color tables, style names and pending elements. `getCodePage` combines the current run's
 * font charset, an alternative font and the language to choose the code page for decoding text.
 * Color lookups fall back through the font table's name and numeric entries, and may add an entry.
 * Warnings go to the parent group of the load context, if there is one. Several helpers assume
 * `runState` has a current entry.
 */
package app.style;

import java.util.ArrayList;

import lang.LanguageGroups;
import render.output.CodePages;
import render.output.DrawingUtil;
import render.output.FontTable;
import render.output.IndexedList;
import render.output.IntKeyMap;
import render.output.Matrix3;
import render.output.ObjectRegistry;
import render.output.TextCompare;
import render.output.TextUtil;

/**
 * Holds parser state while reading an RTF document.
 */
public final class RtfDocumentState implements ValueResolver {
    public boolean headerSeen;
    public ListEntry fontCache;
    public boolean inTable;
    public boolean inField;
    public int listLevel;
    public boolean bookmarkOpen;
    /**
     * The constructor argument is 0 here, as for `styleNames`.
     */
    public IndexedList<String> fontNames = new IndexedList<>(0);
    public ArrayList<ElementItem> pendingElements = new ArrayList<>();
    public String currentStyle = "";
    public String currentText = "";
    public PropertyMap propertyMap = new PropertyMap();
    public ObjectRegistry<Object> objects = new ObjectRegistry<>();
    public IndexedList<String> styleNames = new IndexedList<>(0);
    /**
     * Starts from `Matrix3.DEFAULT`.
     */
    public Matrix3 defaultLanguage = Matrix3.DEFAULT;
    public int listFormatId = 1;
    /**
     * A value of -1 means no override. `getCodePage` then uses the default code page when the run
     * has no font.
     */
    public int overrideCharset = -1;
    public StyleSheet documentModel;
    public LoadContextWrapper parentWrapper;
    public FormatStateStack sectionState;
    public SequenceBuilder paragraphProps;
    public SequenceBuilder tableProps;
    public ListOverrideTable listOverride;
    public FormatStateStack runState;
    public BookmarkTable bookmarkTable;
    public CodePageInfo codePageInfo;
    public FontTable fontIndexMap;
    public String stylePrefix;
    public ParseOptions colorTable;

    public RtfDocumentState(StyleSheet documentModel, LoadContext root) {
        this.documentModel = documentModel;

        // Reuses the given context if it is already a wrapper, so wrappers are never nested.
        if (root instanceof LoadContextWrapper) {
            this.parentWrapper = (LoadContextWrapper) root;
        } else {
            this.parentWrapper = new LoadContextWrapper(root);
        }

        this.sectionState = new FormatStateStack(false);
        this.paragraphProps = new SequenceBuilder(false);
        this.tableProps = new SequenceBuilder(9, null);
        this.listOverride = new ListOverrideTable(this);
        this.runState = new FormatStateStack(this);
        this.bookmarkTable = new BookmarkTable(13);

        // Must come before `fontIndexMap`, which is built from its fonts.
        CodePageInfo codePageInfo = this.codePageInfo = new CodePageInfo();
        this.fontIndexMap = new FontTable(documentModel.fonts, codePageInfo.getFonts());
        this.stylePrefix = "";

        this.colorTable = new ParseOptions();
        // Seeds four keys with the default color name.
        this.colorTable.set(230, ColorValue.fromName(ParseOptions.defaultColorName()));
        this.colorTable.set(240, ColorValue.fromName(ParseOptions.defaultColorName()));
        this.colorTable.set(235, ColorValue.fromName(ParseOptions.defaultColorName()));
        this.colorTable.set(270, ColorValue.fromName(ParseOptions.defaultColorName()));
    }

    public final boolean isBookmarkOpen() {
        return this.bookmarkOpen;
    }

    @Override
    public final int resolveValue(Object value, int fallback) {
        int index = this.objects.lookup(value);
        if (ObjectRegistry.isNotFound(index)) {
            return fallback;
        }
        return index;
    }

    public final int getCodePage() {
        FormatState state = this.runState.peek();
        int fontIndex = state.fontIndex;

        // A run with no font (index -1) uses the override charset if set, and otherwise the
        // default code page.
        if (fontIndex == -1) {
            int overrideCharset = this.overrideCharset;
            return overrideCharset == -1 ? this.codePageInfo.defaultCodePage : overrideCharset;
        }

        int charset = this.fontIndexMap.getCharset(fontIndex);
        int codePage = CodePages.fromCharset(charset, this.codePageInfo.defaultCodePage);

        // Without this option, the charset of the run's font decides alone.
        if (state.options.enabled) {
            // A run whose font reports charset 0 takes its alternative font's charset, but only
            // when that charset is 177 or 178.
            if (charset == 0) {
                int altFontIndex = state.altFontIndex;
                if (altFontIndex != -1) {
                    int altCharset = this.fontIndexMap.getCharset(altFontIndex);
                    if (altCharset == 177 || altCharset == 178) {
                        codePage = CodePages.fromCharset(altCharset, this.codePageInfo.defaultCodePage);
                        charset = altCharset;
                    }
                }
            }

            boolean hasCharset = charset != 0;
            // Property 340 on the current run supplies the language. Otherwise the document's
            // default language is used.
            boolean hasLanguage = this.runState.peek().getRunProperties().hasProperty(340);
            int languageId;
            if (hasLanguage) {
                languageId = this.runState.peek().getRunProperties().getLanguageId();
            } else {
                languageId = this.codePageInfo.defaultLanguageId;
            }

            // 1255 and 1256 are the Hebrew and Arabic code pages.
            int languageCodePage;
            if (languageId != -1) {
                if (Languages.isHebrew(languageId)) {
                    languageCodePage = 1255;
                } else if (LanguageGroups.contains(languageId, 1)) {
                    languageCodePage = 1256;
                } else {
                    languageCodePage = 0;
                }
            } else {
                languageCodePage = 0;
            }

            // Reached when the language gave no code page, or when only the font charset is known.
            // A Latin language maps 1255 or 1256 to 1252. An existing 1255 or 1256 is kept. With
            // no language code page, the result is 1256. For example, a non-Latin, non-Hebrew
            // language outside group 1 with code page 1252 returns 1256.
            if (languageCodePage == 0 || !hasLanguage && hasCharset) {
                if (Languages.isLatin(languageId)) {
                    if (codePage == 1255 || codePage == 1256) {
                        codePage = 1252;
                    }
                    return codePage;
                }
                if (codePage == 1255 || codePage == 1256) {
                    return codePage;
                }
                if (languageCodePage == 0) {
                    return 1256;
                }
            }
            // Otherwise the language decides. For example, an explicit Hebrew language returns
            // 1255 whatever the font charset.
            codePage = languageCodePage;
        }

        return codePage;
    }

    /**
     * Created on first use with the next list id from the model, then reused.
     */
    public final ListEntry getFontSelector() {
        if (this.fontCache == null) {
            StyleSheet model = this.documentModel;
            this.fontCache = new ListEntry(model, model.lists.nextId(), 1, 0);
        }

        return this.fontCache;
    }

    public final ParentGroup getParentGroup() {
        LoadContext wrapper = this.parentWrapper;
        return wrapper != null ? wrapper.parentGroup : null;
    }

    /**
     * Clears setting flag 65 when the given name differs from the model's name.
     */
    public final void checkFontName(String name) {
        if (!TextCompare.areEqual(this.documentModel.getName(), name)) {
            this.documentModel.settings.options.setFlag(65, false);
        }
    }

    public final void warnUnsupported(String element) {
        this.dispatchToParent(65536, TextUtil.format("Import of element {0} is not supported in Rtf by Aspose.Words.", element));
    }

    /**
     * Dropped silently when there is no wrapper or the wrapper has no parent group.
     */
    public final void dispatchToParent(int code, String message) {
        LoadContext wrapper = this.parentWrapper;
        if (wrapper != null) {
            ParentGroup group = wrapper.parentGroup;
            if (group != null) {
                ItemDispatcher.dispatch(code, 12, message, group);
            }
        }
    }

    /**
     * False when there is no run state, instead of failing.
     */
    public final boolean isSpecialDestination() {
        FormatStateStack runState = this.runState;
        if (runState == null) {
            return false;
        }
        int kind = runState.peek().destination.kind;
        return kind == 29 || kind == 30 || kind == 31;
    }

    /**
     * Replaces the pending list with the single item read for `key`.
     */
    public final void collectElements(AttributeSource source, int key) {
        this.pendingElements.clear();
        ElementItem item = new ElementItem();
        source.readInto(key, item);
        DrawingUtil.addTo(this.pendingElements, item);
    }

    public final void setProperty(int key, Object value) {
        // These two keys keep only the low 16 bits.
        if (key == 2260 || key == 2270) {
            value = ((Integer) value).intValue() & 0xffff;
        }

        // Written both to the document-wide map and to the current run's attributes.
        this.propertyMap.set(key, value);
        this.runState.peek().getAttributes().set(key, value);
    }

    public final ColorValue getColor(int index) {
        // Looked up first because `getColorName` may add a table entry for `index`.
        String name = this.getColorName(index);
        FontTable table = this.fontIndexMap;
        IntKeyMap entries = (IntKeyMap) table.numericEntries;
        Integer zero = 0;
        int position = entries.indexOfKey(index);
        int value = (Integer) (position >= 0 ? entries.values[position] : zero);
        // A missing numeric entry falls back to the default index's entry, or 0. A nonzero number
        // wins over the name.
        if (((IntKeyMap) table.numericEntries).indexOfKey(index) < 0) {
            value = (Integer) ((IntKeyMap) table.numericEntries).getOrDefault(table.defaultIndex, zero);
        }

        if (value != 0) {
            return new ColorValue(value);
        }
        return ColorValue.fromName(name);
    }

    /**
     * Falls back from `index` to the default index and then to key 0. If none has a name, the
     * default color name is stored at `index` and returned.
     */
    public final String getColorName(int index) {
        FontTable table = this.fontIndexMap;
        String name = (String) ((IntKeyMap) table.nameEntries).get(index);
        if (name == null) {
            name = (String) ((IntKeyMap) table.nameEntries).get(table.defaultIndex);
        }
        if (name == null) {
            name = (String) ((IntKeyMap) table.nameEntries).get(0);
        }
        if (name == null) {
            table.addEntry(index, new TagFrame(ParseOptions.defaultColorName()), 0);
            name = (String) ((IntKeyMap) table.nameEntries).get(index);
        }
        return name;
    }
}
