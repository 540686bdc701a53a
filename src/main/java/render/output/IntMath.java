package render.output;

/** Integer hash mixing. */
public final class IntMath {
    private IntMath() {
    }

    /** Rotates h by 5 bits and adds it to itself before xoring in v. */
    public static int mix(int h, int v) {
        return ((h << 5) + h) ^ v;
    }
}
