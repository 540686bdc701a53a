/*
 * Inline token of kind 1 and type code 3. It accepts no attributes and describes itself as the
 * base description wrapped in asterisks.
 */
package app.style;

import render.output.DrawingUtil;
import render.output.MessageFormat;

public final class StarToken extends InlineToken
{
    @Override
    public final boolean visit(final TokenVisitor visitor) {
        // Items go to the visitor before it records this token as current. visit always returns
        // true.
        DrawingUtil.addTo(this.items, visitor);
        visitor.token = this;
        return true;
    }
    
    @Override
    public final int getKind() {
        return 1;
    }
    
    @Override
    public final boolean supportsAttribute(final String s, final int n) {
        return false;
    }
    
    @Override
    public final byte getTypeCode() {
        return 3;
    }
    
    @Override
    public final String describe() {
        // For example, a base description "x" gives "*x*".
        return MessageFormat.format("{0}{1}{2}", "*", super.describe(), "*");
    }
}
