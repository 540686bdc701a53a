package app.style;

import java.util.HashSet;

/**
 * Stand-in for the field engine's tables of field kinds: the kinds whose separator and end are
 * ignored, whose marks are special (not reported by a walk), and whose update ends a run of
 * updates. The engine's tables are not held here: the sets start empty.
 */
public final class FieldRules
{
    public static final HashSet<Integer> ignoredKinds = new HashSet<>();
    public static final HashSet<Integer> specialKinds = new HashSet<>();
    public static final HashSet<Integer> terminalKinds = new HashSet<>();

    private FieldRules() { }

    public static boolean isIgnored(AbstractSymbolNode mark) { return ignoredKinds.contains(mark.kind); }

    public static boolean isSpecialKind(int kind) { return specialKinds.contains(kind); }

    public static boolean isTerminalKind(int kind) { return terminalKinds.contains(kind); }
}
