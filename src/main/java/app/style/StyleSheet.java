package app.style;

import java.util.ArrayList;
import java.util.HashMap;
import render.output.WarningLog;

/**
 * The document the style parts belong to: its attached template and the values of its merge
 * fields and bookmarks by name, its embedded font families, font cache and warning callback.
 */
public class StyleSheet extends ContainerNode
{
    public StyleSheet()
    {
        super(1);
    }

    public String template = "Normal";
    /** The version of the application that wrote the document. */
    public DocumentVersion version = new DocumentVersion();
    public final HashMap<String, FieldResult> fieldResults = new HashMap<>();

    public String getTemplateGroup() { return template; }

    public final ArrayList<FontFamilyEntry> embeddedFamilies = new ArrayList<>();
    public WarningLog warningCallback;
    public final StyleMap styles = new StyleMap();

    public String name;
    public final ArrayList<TagFrame> fonts = new ArrayList<>();
    public final DocumentParts document = new DocumentParts(fonts);
    public final ListTable lists = new ListTable();
    public final DocumentSettings settings = new DocumentSettings();

    /** The field options and the current field value and content the field builders read. */
    public Object options = new Object();
    public String value;
    public Object content;

    public Object getOptions() { return options; }

    public Object getContent() { return content; }

    public String getName() { return name; }

    public CacheHub getFontCache() { return CacheHub.instance; }

    /** The merge data source and the record it is at. */
    public final RecordModel model = new RecordModel();

    public DocumentSettings getSettings() { return settings; }

    /** The text shapes of fields, by the field's begin mark. */
    public HashMap<FieldBegin, ShapeDefinition> shapeDefinitions = new HashMap<>();

    /** The parsed codes of fields, by the field's begin mark. */
    public final HashMap<FieldBegin, FieldNode> fieldCodes = new HashMap<>();

    public StyleMap getStyles() { return styles; }

    /** The document's default run options. */
    public final ParseOptions defaults = new ParseOptions();

    public ParseOptions getDefaults() { return defaults; }

    public Object defaultValue() { return options; }
}
