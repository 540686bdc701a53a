/*
 * Holds three size limits, each starting at 1024; copy returns an independent field-by-field
 * clone.
 */
package app.style;

public final class DefaultSizes
        implements Cloneable
{
  public int maxHeight = 1024;

  public int maxWidth = 1024;

  public int maxDepth = 1024;

  public final DefaultSizes copy()
  {
    DefaultSizes result;
    try
    {
      // All fields are ints, so the shallow clone shares nothing with the original.
      result = (DefaultSizes) clone();
    }
    catch (CloneNotSupportedException ex)
    {
      throw new IllegalStateException(ex);
    }
    return result;
  }
}
