package render.output;

import static org.junit.Assert.*;

import app.style.ColorValue;
import app.style.Declarations;
import app.style.PropertyValue;
import app.style.RowHeight;
import app.style.RubyProperties;
import app.style.RunContext;
import app.style.StringValue;
import app.style.XmlContext;
import app.style.XmlWriter;

import org.junit.Test;

public class RenderSvgTest {

    @Test
    public void documentWriterWritesRubyXml() {
        RubyProperties ruby = new RubyProperties();
        ruby.alignment = 4;
        ruby.size = 10;
        ruby.raise = 18;
        ruby.baseSize = 21;
        RunContext run = new RunContext();
        run.properties.set(885, ruby);
        XmlWriter xml = new XmlWriter();
        new RunLengthFilter().writeRuby(new XmlContext(xml, null, 1041), run);
        assertEquals("<w:ruby><w:rubyPr w:rubyAlign=\"right\" w:hps=\"10\" w:hpsRaise=\"18\" w:hpsBaseText=\"21\""
                + " w:lid=\"ja-JP\"/><w:rt/><w:rubyBase/></w:ruby>", xml.toString());
    }

    @Test
    public void documentWriterMapsCssToNumberedProperties() {
        RenderState state = new RenderState();
        Declarations css = new Declarations()
                .put("text-align", new StringValue("center"))
                .put("background-color", new ColorValue(new Color(0xFF00FF00)))
                .put("padding-top", PropertyValue.ofNumber(6))
                .put("page-break-after", new StringValue("Avoid"))
                .put("orphans", PropertyValue.ofNumber(2))
                .put("widows", PropertyValue.ofNumber(0))
                .put("vertical-align", new StringValue("bottom"))
                .put("-aw-element-anchor-vertical", new StringValue("margin"))
                .put("-aw-element-anchor-horizontal", new StringValue("margin"))
                .put("-aw-height-rule", new StringValue("auto"))
                .put("-aw-frame-height", PropertyValue.ofNumber(40))
                .put("-aw-element-left", new StringValue("center"))
                .put("-aw-frame-width", PropertyValue.ofNumber(-5));
        new RunLengthFilter().applyStyle(state, css);
        assertEquals(0xFF00FF00, state.getBackground().color.argb);
        assertEquals(6, state.getBorders().side(3).width, 0);
        assertEquals(1, state.values.getValueAt(1280));
        assertEquals(true, state.values.getValueAt(1050));
        assertEquals(false, state.values.getValueAt(1470));
        assertEquals(3, state.values.getValueAt(1510));
        assertNull(state.values.getValueAt(1330));
        assertEquals(0, state.values.getValueAt(1320));
        RowHeight height = (RowHeight) state.values.getValueAt(1430);
        assertEquals(2, height.rule);
        assertEquals(30, height.value, 0);
        assertEquals(2, state.values.getValueAt(1290));
        assertEquals(0, state.values.getValueAt(1310));
    }
}
