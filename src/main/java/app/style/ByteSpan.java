/*
 * Pairs a byte array with a length; bitsFor returns ceil(log2(value)) but at least 4, for example
 * 7 for 100, and throws when more than 12 bits are needed.
 */
package app.style;

import render.output.MathUtil;

public final class ByteSpan {
   public byte[] data;
   public int length;

   public ByteSpan(byte[] data, int length) {
      this.data = data;
      this.length = length;
   }

   public static int bitsFor(int value) {
      int bits = Math.max((int)Math.ceil(MathUtil.logBase((double)value, 2.0)), 4);
      if (bits > 12) {
         throw new IllegalArgumentException();
      } else {
         return bits;
      }
   }
}
