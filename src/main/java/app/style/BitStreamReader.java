/*
 * Reads bits most-significant-first from a byte array, refilling a 32-bit buffer 16 bits at a time
 * from little-endian byte pairs. peekBits fills the buffer, readBits and skipBits consume from its
 * top, and readHuffmanSymbol combines a table lookup with a bit-by-bit fallback walk.
 */
package app.style;

import render.output.ByteArrays;

public final class BitStreamReader {
    public byte[] data;
    public int bytePos;
    public int bitBuffer;
    public int bitCount;

    public BitStreamReader(byte[] data) {
        this.data = data;
    }

    public final int readByte() {
        // Past the end of the data, zero is returned instead of failing, so refills near the end
        // pad with zero bits.
        if (this.bytePos >= this.data.length) {
            return 0;
        }
        int unsigned = this.data[this.bytePos] & 0xFF;
        this.bytePos++;
        return unsigned;
    }

    public final int peekBits(int n) {
        while (this.bitCount < n) {
            int nextByte = readByte() | (readByte() << 8);
            // The 16-bit chunk goes just below the bits already held; with bitCount 0 it fills the
            // top 16 bits of the buffer.
            this.bitBuffer |= nextByte << (16 - this.bitCount);
            this.bitCount += 16;
        }
        // The mask ~(-1 << n) keeps the low n bits of the shifted buffer and drops sign extension;
        // n = 3 masks with 7.
        return ~(-1 << n) & (this.bitBuffer >> (32 - n));
    }

    public final int readBits(int n) {
        int result = peekBits(n);
        this.bitBuffer <<= n;
        this.bitCount -= n;
        return result;
    }

    public final void skipBits(int n) {
        this.bitBuffer <<= n;
        this.bitCount -= n;
    }

    /**
     * Table entries below targetValue are symbols whose bit length comes from codeLengths. Other
     * entries index a pair of children at index*2 and index*2+1. Returns -1 if the walk runs past
     * the table.
     */
    public final int readHuffmanSymbol(int[] tree, byte[] codeLengths, int maxBits, int targetValue) {
        int bits = peekBits(maxBits);
        int index = tree[bits];
        if (index < targetValue) {
            skipBits(codeLengths[index] & 255);
            return index;
        }

        // All maxBits looked-up bits are consumed before the walk continues with single bits.
        this.bitBuffer <<= maxBits;
        this.bitCount -= maxBits;
        // Walk the overflow tree one bit at a time until a leaf below targetValue is reached
        do {
            int next = (index * 2) + readBits(1);
            if (next >= tree.length) {
                return -1;
            }
            index = tree[next];
        } while (index >= targetValue);
        return index;
    }

    /**
     * Allowed only when the bit buffer is empty, because buffered bits have already been taken
     * from data; it then reads four bytes at bytePos.
     */
    public final int readAlignedInt() {
        if (this.bitCount != 0) {
            throw new IllegalStateException("The bitstream is not aligned to a word boundary.");
        }
        int readInt = ByteArrays.readInt(this.data, this.bytePos);
        this.bytePos += 4;
        return readInt;
    }
}
