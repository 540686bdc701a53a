/*
 * Holds a font size and a family that wraps a name; the constructor builds a new Family from the
 * name given.
 */
package render.output;

public class FontSpec {
    public final float size;
    public final Family family;

    public FontSpec(String familyName, float size) {
        this.family = new Family(familyName);
        this.size = size;
    }

    public static class Family {
        public final String name;

        public Family(String name) {
            this.name = name;
        }
    }
}
