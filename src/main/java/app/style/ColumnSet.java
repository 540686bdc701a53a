/*
 * Pairs a ListOverride and an index with nine LevelEntry cells, built from levels 0 to 8 of the
 * override's definition.
 */
package app.style;

// -----------------------------------------------------------------------
//
// CLASS: ColumnSet
//
// -----------------------------------------------------------------------

public final class ColumnSet
{
  public ListOverride source;
  public int index;
  public LevelEntry[] cells;

  // -----------------------------------------------------------------------

  public ColumnSet(ListOverride mapper, int i)
  {
    this.source = mapper;
    this.index = i;
    // mapper must be non-null, because the loop below reads its definition for each of the nine
    // slots.
    this.cells = new LevelEntry[9];
    for (int n = 0; n < 9; ++n)
    {
      LevelEntry cell = new LevelEntry(this.source.getDefinition().getLevel(n));
      this.cells[n] = cell;
    }
  }
}
