package render.output;

import app.style.Ops;

/** Looks a value up in one of the opcode tables of {@link Ops}. */
public final class OpTables {
    private OpTables() {
    }

    /** The stored code for value in the table with the given code, or fallback if it has none. */
    public static int lookup(int table, int value, int fallback) {
        for (Ops op : Ops.values()) {
            if (op.code == table) {
                return value >= 0 && value < op.codes.length ? op.codes[value] : fallback;
            }
        }
        return fallback;
    }
}
