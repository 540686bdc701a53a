/*
 * Exposes a GlyphMap's glyph table as an integer map. getKeys copies each key/value pair into a
 * new ListSet, getValues returns the source's values set directly, and valueAt looks up a single
 * key.
 */
package render.output;

/**
 * Maps integer keys to integer values.
 */
public final class IntMapView extends MapViewBase {

  @Override
  public final ListSet<Integer> getKeys() {
    ListSet<Integer> result = new ListSet<Integer>(((GlyphMap) source).glyphs.size);
    for (int i = 0; i < ((GlyphMap) source).glyphs.size; i++) {
      int value = ((GlyphMap) source).glyphs.valueAt(i);
      result.put(((GlyphMap) source).glyphs.keyAt(i).intValue(), value);
    }
    return result;
  }

  @Override
  public final ListSet<Integer> getValues() {
    return ((GlyphMap) source).values;
  }

  @Override
  public final int valueAt(int unicode) {
    ListSet glyphs = ((GlyphMap) source).glyphs;
    Object missing = 0;
    int index = glyphs.indexOf(unicode);
    // A key that is not present yields 0.
    return (Integer) (index >= 0 ? glyphs.valueArray[index] : missing);
  }

  public IntMapView(GlyphMap source) {
    super(source);
  }
}
