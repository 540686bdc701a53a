/*
 * Pairs an index with any value, storing both without checks.
 */
package app.style;

public final class IndexedValue
{
  public int index;
  public Object value;

  public IndexedValue(int index, Object value)
  {
    this.index = index;
    this.value = value;
  }
}
