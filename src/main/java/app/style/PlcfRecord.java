/*
 * Splits the record bytes into integers read with ByteArrays.readInt, one position for each four
 * bytes.
 */
package app.style;

import render.output.ByteArrays;

/** A PLCF record: its little-endian character positions. */
public final class PlcfRecord extends Record {
    public final int[] positions;

    public PlcfRecord(byte[] data) {
        super(data);
        // Trailing bytes short of four are dropped, so 10 bytes give 2 positions.
        positions = new int[data.length / 4];
        for (int i = 0; i < positions.length; i++)
            positions[i] = ByteArrays.readInt(data, i * 4);
    }
}
