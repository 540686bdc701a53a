package lang;

/** Language groups by Windows language id: group 1 holds the Arabic-script languages (Arabic, Urdu, Farsi). */
public final class LanguageGroups {
    private static final int[][] GROUPS = {{}, {0x01, 0x20, 0x29}};

    private LanguageGroups() {
    }

    public static boolean contains(int languageId, int group) {
        for (int primary : GROUPS[group]) {
            if ((languageId & 0x3ff) == primary) {
                return true;
            }
        }
        return false;
    }
}
