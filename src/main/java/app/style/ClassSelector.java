/*
 * Selector that matches when any class name of the target equals its stored class name. Every
 * instance reports the same specificity of (0, 1, 0) and prints as a dot followed by the escaped
 * class name.
 */
package app.style;

import render.output.StringUtil;
import render.output.TextCompare;

public class ClassSelector extends Selector {
    /**
     * Public, static and shared by every instance, so reassigning it changes the specificity of
     * all class selectors.
     */
    public static Specificity DEFAULT_SPECIFICITY = new Specificity(0, 1, 0);
    public String className;
    
    @Override
    public final boolean matchesClass(SelectorTarget ctx, int matchMode) {
        // Match mode 2 compares without regard to case and every other mode compares ordinally. A
        // target with no class names never matches, and the loop returns at the first class that
        // matches.
        String[] classes = ctx.getClassNames();
        if (classes.length == 0) {
            return false;
        }
        else {
            for (String s : classes) {
                boolean matches = false;
                if (matchMode != 2) {
                    matches = TextCompare.equalsOrdinal(s, className);
                }
                else if (StringUtil.equalsIgnoreCase(s, className)) {
                    matches = true;
                }
                if (matches) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public final String getClassName() {
        return className;
    }
    
    public ClassSelector(String className) {
        this.className = className;
    }
    
    @Override
    public final Specificity getSpecificity() {
        return DEFAULT_SPECIFICITY;
    }
    
    @Override
    public final String toSelectorString() {
        return "." + CssText.escape(className);
    }
}
