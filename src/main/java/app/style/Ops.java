package app.style;

/**
 * The opcode tables: each maps a property's value (its index) to the code written for it. LEFT and
 * RIGHT give two-bit codes; OFFSET and STEP give the codes written for an entry whose next kind is
 * not 0.
 */
public enum Ops {
    OFFSET(1, -1, -2, -3),
    STEP(2, -1, -4, -5),
    RIGHT(3, 2, 1, 0, 3),
    LEFT(4, 0, 1, 2, 3);

    public final int code;
    public final int[] codes;

    Ops(int code, int... codes) {
        this.code = code;
        this.codes = codes;
    }
}
