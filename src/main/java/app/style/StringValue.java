/*
 * Holds raw text and tests keywords by normalizing the text and looking it up in the CSS keyword
 * table.
 */
package app.style;

import render.output.MessageFormat;

/** A string or keyword CSS value. */
public class StringValue extends PropertyValue {
    public String text;

    public StringValue(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public boolean isKeyword(int keyword) {
        return CssKeywords.table.lookup(MessageFormat.normalize(text)) == keyword;
    }
}
