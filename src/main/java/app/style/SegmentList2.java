/*
 * Wraps a list of column slots whose start and end positions depend on the reversed flag, fixed at
 * construction. When it is false the slot's own start and bounds end are used. When it is true the
 * end is bounds.reversedEnd, and the start never falls below bounds.start.
 */
package app.style;

import java.util.ArrayList;

public final class SegmentList2
{

  public final int size()
  {
    return segments.size();
  }

  public final ColumnSlot get(int index)
  {
    return segments.get(index);
  }

  public final int getEnd(int index)
  {
    int result;
    ColumnSlot seg = segments.get(index);
    if (reversed)
    {
      result = seg.bounds.reversedEnd;
    }
    else
    {
      result = seg.bounds.end;
    }
    return result;
  }

  public final int getStart(int index)
  {
    int result;
    ColumnSlot seg = segments.get(index);
    if (reversed)
    {
      // Example: a slot start of 5 with bounds.start 8 gives 8, and a slot start of 9 with
      // bounds.start 8 gives 9.
      result = Math.max(seg.getStart(), seg.bounds.start);
    }
    else
    {
      result = seg.getStart();
    }
    return result;
  }

  public SegmentList2(boolean reversed)
  {
    segments = new ArrayList<ColumnSlot>();
    this.reversed = reversed;
  }

  public ArrayList<ColumnSlot> segments;

  public boolean reversed;

}
