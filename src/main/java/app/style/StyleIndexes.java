package app.style;

/** Style indexes of binary records: 0 to 4094 name a style; 4095 and up are reserved. */
public final class StyleIndexes {
    private StyleIndexes() {
    }

    public static boolean isValid(Integer index) {
        return index != null && index >= 0 && index < 4095;
    }
}
