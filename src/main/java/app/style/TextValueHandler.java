/*
 * Serves only events of type 122, which matchEvent claims by returning this handler. readValue
 * stores an int index, and applyText then puts the token's string into the shared textTable at
 * that index, so readValue must come first.
 */
package app.style;

public final class TextValueHandler extends EventHandler
{
    public int pendingIndex;
    
    public TextValueHandler(final ParserState state) {
        super(state, 0);
    }
    
    @Override
    public final void applyText(final TokenReader token) {
        if (this.currentEvent().type == 122) {
            this.state.textTable.put(this.pendingIndex, token.readString(), false);
        }
    }
    
    @Override
    public final EventHandler matchEvent(final ParseEvent event) {
        if (event.type != 122) {
            return null;
        }
        return this;
    }
    
    @Override
    public final void readValue(final TokenReader token) {
        if (this.currentEvent().type == 122) {
            this.pendingIndex = token.readInt();
        }
    }
}
