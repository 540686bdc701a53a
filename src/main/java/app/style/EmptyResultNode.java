/*
 * Value node whose command wraps an EmptyConditionState built from the owning style sheet's
 * current model state. The nested factory builds the same kind of state from a sheet alone.
 */
package app.style;

import render.output.Command;

public class EmptyResultNode extends Value {

    public EmptyResultNode() {
    }

    @Override
    public final Command createCommand() {
        // Needs an owner that is attached to a style sheet.
        StyleSheet s = owner().getStyleSheet();
        EmptyConditionState action = new EmptyConditionState(s.model.current());
        return new ActionCommand(this, action);
    }

    /**
     * The reference key is ignored; the result depends only on sheet.model.current().
     */
    public static final class EmptyObjectFactory implements ObjectFactory {
        @Override
        public final ConditionState create(StyleSheet sheet, ContextKey reference) {
            EmptyConditionState obj = new EmptyConditionState(sheet.model.current());
            return obj;
        }
    }

    public static ObjectFactory emptyFactory = new EmptyObjectFactory();
}
