/*
 * Reads a record that starts with two shorts giving the raw and text lengths. The raw bytes are
 * kept as they are, and textLength - 1 bytes are decoded with the given code page.
 */
package app.style;

import render.output.BinaryReader;
import render.output.CodePage;

public final class EncodedText {
   public byte[] raw;
   public String text;


    public EncodedText(BinaryReader reader, int codePage) {
      short rawLength = reader.readShort();
      short textLength = reader.readShort();
      this.raw = reader.readBytes(rawLength);
      byte[] textBytes = reader.readBytes(textLength - 1);
      reader.skip();
      this.text = CodePage.forCodePage(codePage).decode(textBytes);
   }
}
