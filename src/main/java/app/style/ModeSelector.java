/*
 * A ModeProvider whose mode depends only on the code fixed at construction.
 */
package app.style;

// -----------------------------------------------------------------------

public final class ModeSelector extends ModeProvider
{
  public final int kind;

  // -----------------------------------------------------------------------

  public ModeSelector(int code)
  {
    this.kind = code;
  }

  // -----------------------------------------------------------------------

  @Override
  public final int getMode()
  {
    // Code 0 yields mode 0; every other code, negatives included, yields 2.
    switch (this.kind)
    {
      case 0:
        return 0;

      default:
        return 2;
    }
  }
}
