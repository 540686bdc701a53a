package app.style;

import java.util.ArrayList;

/** An inline markdown token holding its text and child items. */
public abstract class InlineToken {
    public final ArrayList<Object> items = new ArrayList<>();
    public String text = "";

    public abstract boolean visit(TokenVisitor visitor);

    public abstract int getKind();

    public abstract boolean supportsAttribute(String name, int index);

    public abstract byte getTypeCode();

    public String describe() {
        return text;
    }
}
