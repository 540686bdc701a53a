/*
 * Field whose text comes from the owner style sheet's value; that text feeds both its formatter
 * and the field value made by its factory. resolveText takes the sheet's value when it is
 * non-empty. Otherwise, unless the switches contain \p, it passes the null or empty text through
 * TextUtil.ensureText.
 */
package app.style;

import java.util.Objects;
import render.output.FieldResultFormatter;
import render.output.NameTable;
import render.output.StringUtil;
import render.output.TextUtil;

public class TextElement extends DocumentField implements SwitchAware {
    public static final NameTable ESCAPE_PATTERN = new NameTable("\\p");
    public static ElementFactory FACTORY = new TextFactory((byte)0);
    
    public static String resolveText(StyleSheet styleSheet, SwitchSet rules) {
        String text = null;
        
        // Throws NullPointerException when the sheet has no options, even if its value would have
        // sufficed.
        Objects.requireNonNull(styleSheet.getOptions());
        if (!StringUtil.isNullOrEmpty(styleSheet.value)) {
            text = styleSheet.value;
        }
        // With \p present, a null or empty text is returned as it is, so callers can receive null.
        if (StringUtil.isNullOrEmpty(text) && !rules.contains("\\p")) {
            text = TextUtil.ensureText(text);
        }
        
        return text;
    }
    
    @Override
    @Deprecated
    public int indexOf(String pattern) {
        // Inverts the table's answer: returns 1 only when ESCAPE_PATTERN.indexOf gives 0 for the
        // pattern, and 0 for any other index.
        return ESCAPE_PATTERN.indexOf(pattern) != 0 ? 0 : 1;
    }
    
    @Override
    public final FieldResultFormatter createFormatter() {
        // Uses the same resolveText as the factory, so the formatted text and the field value
        // agree.
        String text = resolveText(getStart().getOwnerSheet(), getSwitches());
        return new TextResultFormatter(this, text, true);
    }
    
    public static final class TextFactory implements ElementFactory {
        public TextFactory(byte b) {
        }
        
        @Override
        public final FieldValue create(StyleSheet styleSheet, SwitchSet rules) {
            return new TextFieldValue(TextElement.resolveText(styleSheet, rules));
        }
    }
}
