/*
 * Field whose switch lookup defers to SwitchClassifier and whose formatter is a new PlainRule
 * built over this field.
 */
package app.style;

import java.util.Objects;
import render.output.FieldResultFormatter;
import render.output.NameTable;

public class ContentRun extends DocumentField implements SwitchAware {
    
    @Override
    @Deprecated
    public int indexOf(String pattern) {
        return SwitchClassifier.classify(pattern);
    }
    
    @Override
    public final FieldResultFormatter createFormatter() {
        NameTable pattern = SwitchClassifier.switchParser;
        // Throws NullPointerException when the owner sheet has no options, before any formatter is
        // built.
        Objects.requireNonNull(getStart().getOwnerSheet().getOptions());
        return new PlainRule(this);
    }
}
