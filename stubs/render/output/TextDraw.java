// Stand-in for the drawing model's text item: a run of text in a font at a position.
package render.output;

public class TextDraw {
    public static class FontRef {
        public final String key;
        public final float size;
        public final boolean bold;

        public FontRef(String key, float size, boolean bold) {
            this.key = key;
            this.size = size;
            this.bold = bold;
        }

        public boolean isBold() {
            return bold;
        }
    }

    public String text;
    public FontRef font;
    public boolean hidden;
    public float x;
    public float y;
}
