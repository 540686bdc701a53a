/*
 * Precomputes, for every UTF-16 code unit, whether the named font can show it. The constructor
 * fills a 65536-entry table by calling isAllowed once per value, so later checks only index the
 * array.
 */
package app.style;

import render.output.FontInfo;
import render.output.FontRegistry;

public final class CharFilter {
    public FontInfo encoding;
    public boolean symbolFont;
    public boolean[] allowed;

    public CharFilter(FontRegistry registry, String fontName) {
      this.encoding = registry.getFont(fontName, 0);
      this.symbolFont = "Symbol".equals(fontName);
      this.allowed = new boolean[65536];

      for(int ch = 0; ch < 65536; ++ch) {
         this.allowed[ch] = this.isAllowed(ch);
      }

   }

    public final boolean isAllowed(int ch) {
      // A font named exactly Symbol rejects the no-break space, 160.
      if(this.symbolFont && ch == 160) {
         return false;
      } else if((ch < 0 || ch > 31) && (ch < 128 || ch > 159)) {
         FontInfo font = this.encoding;
         // A null encoding lets every code point through.
         if(font != null && !font.glyphs.contains(ch, false)) {
            // symbol-encoded fonts may carry the glyph at U+F000 + ch
            if(!font.symbolic || ch < 32 || ch > 255 || !font.glyphs.contains(ch + 61440, false)) {
               return false;
            }
         }
         return true;
      } else {
         // Code points 0–31 and 128–159 are accepted without consulting the font.
         return true;
      }
   }
}
