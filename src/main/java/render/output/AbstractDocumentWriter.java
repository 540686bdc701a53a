/*
 * Converts resolved CSS declarations into numbered layout settings on a RenderState and writes
 * WordprocessingML ruby markup. It also provides empty hook methods that subclasses override for
 * run output, stream filtering and serialization. applyStyle is the main styling path: it applies
 * paragraph defaults and fonts, then applyBlockStyles, then the background fill and alignment, and
 * finally the applyRuleStyles hook. applyBlockStyles reads each property through findProperty or
 * the Declarations getters and stores mapped codes in the state's ValueStore. writeRuby emits ruby
 * markup and passes the nested text lists to writeRuns, which feeds each span to writeRunContent.
 */
package render.output;

import android.content.Context;

import analytics.Telemetry;
import app.style.ColorValue;
import app.style.CssKeywords;
import app.style.Declaration;
import app.style.Declarations;
import app.style.ElementRun;
import app.style.FontStyles;
import app.style.Layout;
import app.style.LengthSetter;
import app.style.ParagraphStyles;
import app.style.ParseOptions;
import app.style.PropertyConverter;
import app.style.PropertyValue;
import app.style.RowHeight;
import app.style.RubyProperties;
import app.style.RunContext;
import app.style.RunList;
import app.style.RunSpan;
import app.style.StringValue;
import app.style.StructureWriter;
import app.style.ValueStore;
import app.style.XmlContext;
import app.style.XmlWriter;
import stark.common.core.splash.Enablable;
import util.FileUtil;

import java.util.HashMap;

public abstract class AbstractDocumentWriter implements Enablable {

    /**
     * Only mode 2 runs the approval setup: after Approvals.init, approved-only mode rejects
     * construction with UnapprovedFactoryException, and every other mode returns at once.
     */
    public AbstractDocumentWriter(int mode) {
        if (mode != 2) {
            return;
        }
        Approvals.init();
        if (ApprovalMode.isApprovedOnly()) {
            throw new UnapprovedFactoryException("Attempt to create unapproved factory in approved only mode");
        }
    }
    
    public int getCode() { return 0; }
    
    public char getMarker() { return '\0'; }
    
    /**
     * Reads the RubyProperties stored under key 885 and dereferences it at once, so the run needs
     * that entry; prepareRun is called before any markup is written and writeProperties only after
     * the closing w:ruby element.
     */
    public void writeRuby(XmlContext context, RunContext run) {
        RubyProperties prop = (RubyProperties)run.properties.get(885);
        prepareRun(run);

        XmlWriter xml = context.getWriter();
        xml.startElement("w:ruby");
        xml.startElement("w:rubyPr");
        String rubyAlign;
        // Alignment codes 1 to 5 map to the named rubyAlign values; 0 and any other code fall back
        // to center.
        switch (prop.alignment) {
            case 1:
                rubyAlign = "distributeLetter";
                break;
            case 2:
                rubyAlign = "distributeSpace";
                break;
            case 3:
                rubyAlign = "left";
                break;
            case 4:
                rubyAlign = "right";
                break;
            case 5:
                rubyAlign = "rightVertical";
                break;
            default:
                rubyAlign = "center";
                break;
        }
        xml.writeAttribute("w:rubyAlign", rubyAlign);
        // The three sizes are written exactly as stored, with no unit conversion here.
        xml.writeIntAttribute("w:hps", prop.size);
        xml.writeIntAttribute("w:hpsRaise", prop.raise);
        xml.writeIntAttribute("w:hpsBaseText", prop.baseSize);
        // The language id is built by LanguageTags.format from the ruby's own language and the
        // context's language.
        xml.writeAttribute("w:lid", LanguageTags.format(prop.language, context.getLanguage()));
        // Closes w:rubyPr; the w:rt text and the w:rubyBase text follow as siblings inside w:ruby,
        // each rendered through writeRuns.
        xml.endElement(false);
        xml.startElement("w:rt");
        writeRuns(context, prop.rubyText);
        xml.endElement(false);
        xml.startElement("w:rubyBase");
        writeRuns(context, prop.baseText);
        xml.endElement(false);
        // Closes the outer w:ruby element.
        xml.endElement(false);

        writeProperties(run.properties);
    }

    /**
     * Each span becomes a fresh ElementRun over the context's document between span.start and
     * span.end, and is written through writeRunContent, which does nothing unless a subclass
     * overrides it.
     */
    public void writeRuns(XmlContext context, RunList list) {
        for (RunSpan span : list) {
            ElementRun run = new ElementRun(context.getDocument(), span.start, span.end);
            writeRunContent(run);
        }
    }
    
    /**
     * Empty hooks; subclasses supply the actual behaviour.
     */
    public void prepareRun(RunContext run) { }
    
    public void writeRunContent(RunContext run) { }
    
    public void writeProperties(ParseOptions options) { }

    public void writeStart(StructureWriter writer) { }

    public void writeEnd(StructureWriter writer) { }
    
    /**
     * Serializes through writeTo into an in-memory buffer and returns its bytes; the finally block
     * closes the buffer even if copying fails. With the default empty writeTo nothing is written
     * into the buffer.
     */
    public byte[] toBytes() {
        MemoryBuffer stream = new MemoryBuffer(0);
        writeTo(new StreamTarget(stream, 1));
        try {
            return stream.toByteArray();
        } finally {
            stream.close();
        }
    }

    public void writeTo(StreamTarget target) { }
    
    /**
     * Sends one telemetry event carrying the given state under the parameter key state.
     */
    public void reportLaunchState(Context ctx, String state) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("state", state);
        Telemetry.report(ctx, "ID_AD_Launch", parameters);
    }
    
    /**
     * Steps run in a fixed order: paragraph defaults, fonts, block styles, background, alignment,
     * then the applyRuleStyles hook, so each later step sees the state left by the earlier ones.
     */
    public void applyStyle(RenderState state, Declarations declarations) {

        ParagraphStyles.applyDefaults(declarations, state);
        FontStyles.applyFont(declarations, false, state);
        applyBlockStyles(state, declarations);

        // Apply the background color as a fill.
        PropertyValue value = findProperty(declarations, "background-color");
        // Only a value of type 2 is treated as a color; for any other type or a missing property
        // the existing fill is left unchanged.
        boolean hasColor = value != null && value.type == 2;
        Color color = hasColor ? ((ColorValue)value).color : null;
        FillStyle fill = state.getBackground();
        if (hasColor) {
            // A color switches the fill to fill type 0 and then sets its color.
            fill.markDirty();
            fill.fillType = 0;
            fill.markDirty();
            fill.color = color;
        }

        applyAlignment(state);
        applyRuleStyles(state, declarations);
    }

    public void applyRuleStyles(RenderState state, Declarations declarations) { }
    
    /**
     * Reads each supported property independently; an absent property, or one with an unexpected
     * value type, leaves the matching setting untouched unless noted below.
     */
    public static void applyBlockStyles(RenderState state, Declarations declarations) {

        // Padding.
        applyPadding("padding-top", 3, state, declarations);
        applyPadding("padding-right", 2, state, declarations);
        applyPadding("padding-bottom", 0, state, declarations);
        applyPadding("padding-left", 1, state, declarations);

        // Page breaks.
        PropertyValue value = findProperty(declarations, "page-break-inside");
        // Any present value writes a boolean: avoid gives true and every other keyword, such as
        // auto, gives false.
        if (value != null) {
            boolean breakAvoid = value.isKeyword(PropertyValue.AVOID);
            ((ValueStore) state.values).setValueAt(1040, breakAvoid);
        }

        value = findProperty(declarations, "page-break-before");
        // Only always stores true; any other keyword stores false.
        if (value != null) {
            boolean breakBefore = value.isKeyword(PropertyValue.ALWAYS);
            ((ValueStore) state.values).setValueAt(1060, breakBefore);
        }

        value = findProperty(declarations, "page-break-after");
        // Stored at 1050 as true only for avoid, so page-break-after: always writes false here.
        if (value != null) {
            boolean breakAvoidAfter = value.isKeyword(PropertyValue.AVOID);
            ((ValueStore) state.values).setValueAt(1050, breakAvoidAfter);
        }

        // Orphans/widows.
        value = findProperty(declarations, "orphans");
        // Only numeric values (type 3) count; a count above zero stores true, zero or less stores
        // false.
        if (value != null && value.type == 3) {
            boolean widowControl = value.getNumber() > 0.0;
            ((ValueStore) state.values).setValueAt(1470, widowControl);
        }

        // Widows writes the same key as orphans and runs second, so it wins: orphans 2 with widows
        // 0 stores false.
        value = findProperty(declarations, "widows");
        if (value != null && value.type == 3) {
            boolean widowControl = value.getNumber() > 0.0;
            ((ValueStore) state.values).setValueAt(1470, widowControl);
        }

        // Direction of text flow.
        value = findProperty(declarations, "writing-mode");
        // Only string values count; tb-rl stores 5 and any other mode stores 0.
        if (value != null && value.type == 0) {
            String mode = ((StringValue)value).text;
            int vert = StringUtil.equals(mode, "tb-rl") ? 5 : 0;
            ((ValueStore) state.values).setValueAt(1480, vert);
        }

        // Text indentation.
        if (!state.isInlineBlock()) {
            double textIndent = declarations.getNumber("text-indent");
            if (!NumberUtil.isNaN(textIndent))
                state.setTextIndent(textIndent);
        }
        
        // Vertical align.
        value = findProperty(declarations, "vertical-align");
        if (value != null && value.type == 0) {
            String vertAlignValue = ((StringValue)value).text;
            // The normalized keyword is looked up first; lookup codes 3, 4 and 5 map to 1, 0 and
            // 3, and everything else, including an unknown keyword, maps to 2.
            int vertAlign = PropertyConverter.verticalAligns.lookup(
                MessageFormat.normalize(vertAlignValue));
            int docVertAlign;
            switch (vertAlign) {
                case 3: docVertAlign = 1; break;
                case 4: docVertAlign = 0; break;
                case 5: docVertAlign = 3; break;
                default: docVertAlign = 2; break;
            }
            ((ValueStore) state.values).setValueAt(1510, docVertAlign);
        }

        // Apply Word specific frame settings.
        String elemValue = declarations.getString("-aw-element-wrap");
        // Keyword codes 36, 37 and 38 map to 2, 0 and 1; any other non-empty value stores 3.
        if (StringUtil.isNotEmpty(elemValue)) {
            int textWrap;
            switch (CssKeywords.table.lookup(MessageFormat.normalize(elemValue))) {
                case 36:
                    textWrap = 2;
                    break;
                case 37:
                    textWrap = 0;
                    break;
                case 38:
                    textWrap = 1;
                    break;
                default:
                    textWrap = 3;
                    break;
            }

            ((ValueStore) state.values).setValueAt(1340, textWrap);
        }

        elemValue = declarations.getString("-aw-element-anchor-vertical");
        if (StringUtil.isNotEmpty(elemValue)) {
            int hRelative = 0;
            // Unlike the horizontal anchor, only codes 20 and 27 are stored; any other keyword
            // leaves key 1330 unchanged.
            boolean set = true;
            switch (CssKeywords.table.lookup(MessageFormat.normalize(elemValue))) {
                case 20:
                    hRelative = 1;
                    break;
                case 27:
                    hRelative = 2;
                    break;
                default:
                    set = false;
                    break;
            }

            if (set) 
                ((ValueStore) state.values).setValueAt(1330, hRelative);
        }

        elemValue = declarations.getString("-aw-element-anchor-horizontal");
        if (StringUtil.isNotEmpty(elemValue)) {
            int hRelative;
            // Codes 20 and 21 map to 1 and 2; every other non-empty value stores 0.
            switch (CssKeywords.table.lookup(MessageFormat.normalize(elemValue))) {
                case 20:
                    hRelative = 1;
                    break;
                case 21:
                    hRelative = 2;
                    break;
                default:
                    hRelative = 0;
                    break;
            }
                
            ((ValueStore) state.values).setValueAt(1320, hRelative);
        }
            
        elemValue = declarations.getString("-aw-height-rule");
        if (StringUtil.isNotEmpty(elemValue)) {
            int hRule;
            switch (CssKeywords.table.lookup(MessageFormat.normalize(elemValue))) {
                case 39:
                    hRule = 0;
                    break;
                case 40:
                    hRule = 1;
                    break;
                default:
                    hRule = 2;
                    break;
            }

            // The shared RowHeight is reset before the rule is set, and rule 2 (any keyword other
            // than codes 39 and 40) also zeroes its value. This runs before -aw-frame-height
            // below, so a height given there is kept rather than cleared by the reset.
            RowHeight rowHeight = (RowHeight)state.getOrCreateProperty(1430);
            rowHeight.reset();
            rowHeight.rule = hRule;
            if (hRule == 2)
                rowHeight.value = 0;
        }

        // Only the normalized value locked sets key 1520; anything else leaves it alone.
        if ("locked".equals(MessageFormat.normalize(declarations.getString("-aw-element-anchor-lock"))))
            ((ValueStore) state.values).setValueAt(1520, Boolean.TRUE);

        // Floating elements properties.
        double elemTop = declarations.getNumber("-aw-element-top");
        if (!NumberUtil.isNaN(elemTop))
            LengthSetter.setLength(elemTop, (ValueStore) state.values, 1302);
        else {
            elemValue = declarations.getString("-aw-element-top");
            if (StringUtil.isNotEmpty(elemValue)) {
                int elemTopInt;
                // Keyword codes 2, 30, 32, 41 and 42 become 2, 1, 3, 4 and 5; unrecognized
                // keywords store 0.
                switch (CssKeywords.table.lookup(MessageFormat.normalize(elemValue))) {
                    case 2:
                        elemTopInt = 2;
                        break;
                    case 30:
                        elemTopInt = 1;
                        break;
                    case 32:
                        elemTopInt = 3;
                        break;
                    case 41:
                        elemTopInt = 4;
                        break;
                    case 42:
                        elemTopInt = 5;
                        break;
                    default:
                        elemTopInt = 0;
                        break;
                }
            
                ((ValueStore) state.values).setValueAt(1300, elemTopInt);
            }
        }

        // Same numeric-or-keyword split as the top position, using keys 1292 and 1290.
        double elemLeft = declarations.getNumber("-aw-element-left");
        if (!NumberUtil.isNaN(elemLeft))
            LengthSetter.setLength(elemLeft, (ValueStore) state.values, 1292);
        else {
            elemValue = declarations.getString("-aw-element-left");
            if (StringUtil.isNotEmpty(elemValue)) {
                int elemLeftInt;
                // Keyword codes 1, 2, 41 and 42 become 3, 2, 4 and 5; anything else stores 0.
                switch (CssKeywords.table.lookup(MessageFormat.normalize(elemValue))) {
                    case 1:
                        elemLeftInt = 3;
                        break;
                    case 2:
                        elemLeftInt = 2;
                        break;
                    case 41:
                        elemLeftInt = 4;
                        break;
                    case 42:
                        elemLeftInt = 5;
                        break;
                    default:
                        elemLeftInt = 0;
                        break;
                }
                ((ValueStore) state.values).setValueAt(1290, elemLeftInt);
            }
        }

        // Negative sizes are clamped to zero, so a width of -5 is stored as 0.
        double elemWidth = declarations.getNumber("-aw-frame-width");
        if (!NumberUtil.isNaN(elemWidth))
            LengthSetter.setLength(Math.max(0.0, elemWidth), (ValueStore) state.values, 1310);

        double elemHeight = declarations.getNumber("-aw-frame-height");
        if (!NumberUtil.isNaN(elemHeight)) {
            double value2 = Math.max(0.0, elemHeight);
            // The clamped height is converted with FileUtil.toPoints and set on the same RowHeight
            // the height rule uses.
            RowHeight rowHeight = (RowHeight)state.getOrCreateProperty(1430);
            rowHeight.setHeight(FileUtil.toPoints(value2));
        }

        // Both spacing values are clamped to zero or more before being stored at 1500 and 1490.
        double autHspace = declarations.getNumber("-aw-element-frame-hspace");
        if (!NumberUtil.isNaN(autHspace))
            LengthSetter.setLength(Math.max(0.0, autHspace), (ValueStore) state.values, 1500);

        double autVspace = declarations.getNumber("-aw-element-frame-vspace");
        if (!NumberUtil.isNaN(autVspace))
            LengthSetter.setLength(Math.max(0.0, autVspace), (ValueStore) state.values, 1490);
    }

    /**
     * Sets one border side's width from a padding property; a missing property changes nothing,
     * and a converted value equal to -Double.MAX_VALUE is ignored.
     */
    public static void applyPadding(
            String propertyName,
            int side,
            RenderState state,
            Declarations declarations) {
        PropertyValue value = findProperty(declarations, propertyName);
        if (value == null)
            return;

        double points = PropertyConverter.toNumber(value);
        if (!NumberUtil.equal(points, -Double.MAX_VALUE)) {
            state.getBorders().side(side).setWidth(points, false);
        }
    }

    /**
     * Shifts the state's alignment value down by one and stores it only when the result lies in 0
     * to 5: a value of 1 stores 0, while a value of 0 or 7 stores nothing.
     */
    public static void applyAlignment(RenderState state) {
        int alignment = state.getAlignment().value - 1;
        if (alignment >= 0 && alignment < 6) {
            if (alignment < 0 || alignment > 9) {
                throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
            }
            ((ValueStore) state.values).setValueAt(1280, alignment);
        }
    }

    /**
     * Returns null when no declaration has this name; otherwise the value is resolved before it is
     * read, so callers get the resolved form.
     */
    public static PropertyValue findProperty(Declarations declarations, String name) {
        Declaration declaration = declarations.properties.get(name);
        if (declaration == null)
            return null;

        declaration.value.resolve();
        return declaration.value.getValue();
    }

    public void applyLayout(RenderState state, Layout layout) { }
    
    public void transformPoints(float pageHeight, float pageWidth, float heightMul, float[] points) { }
    
    /**
     * With a filter spec the output is wrapped in a FilterStream built from its codec and
     * parameters, and wrapStream may wrap it again. The first data.size() bytes of the buffer are
     * then written and the outermost stream is closed.
     */
    public void writeStream(MemoryBuffer data, ByteSink output, FilterSpec filterSpec) {
        ByteSink outStream = filterSpec != null ? new FilterStream(output, (StreamCodec) filterSpec.codec, (byte[]) filterSpec.params) : output;
        outStream = wrapStream(outStream);
        outStream.write(data.getBuffer(), 0, (int)data.size());
        outStream.close();
    }

    /**
     * Returns the stream unchanged unless overridden.
     */
    public ByteSink wrapStream(ByteSink output) { return output; }
    
    /** Writes filter name and parameters to the specified filter spec. */
    public void writeFilterParams(FilterSpec filterSpec) {
        String name = getFilter();
        filterSpec.put("/Filter", name);
        String parms = getDecodeParms();
        // The /DecodeParms entry is added only when getDecodeParms returns non-empty text.
        if (StringUtil.isNotEmpty(parms)) {
            filterSpec.openKey("/DecodeParms");
            filterSpec.writeValue(parms);
        }
    }

    /**
     * Default descriptors: no filter name, no decode parameters and no compression support.
     */
    public String getFilter() { return null; }
    public String getDecodeParms() { return null; }
    public boolean supportsCompression() { return false; }

    /**
     * Disabled by default; the text getters below also return null unless overridden.
     */
    @Override
    public boolean isEnabled() { return false; }

    public String getXml() { return null; }
    public String getName() { return null; }
    public String getTitle() { return null; }
    public String getLabel() { return null; }
    public String getDescription() { return null; }
    public String getText() { return null; }
}
