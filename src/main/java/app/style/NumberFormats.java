package app.style;

/** Number style names as a field switch gives them. */
public final class NumberFormats {
    private NumberFormats() {
    }

    /** 0 for none or arabic, 1 "ROMAN", 2 "roman", 3 "ALPHABETIC", 4 "alphabetic". */
    public static int parse(String name) {
        if (name == null) return 0;
        switch (name) {
            case "ROMAN":
            case "Roman":
                return 1;
            case "roman":
                return 2;
            case "ALPHABETIC":
            case "Alphabetic":
                return 3;
            case "alphabetic":
                return 4;
            default:
                return 0;
        }
    }
}
