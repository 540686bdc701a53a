/*
 * A StrokeAction that, on paint, pushes its inherited value to the target, marks the target
 * applied and sets the target's enabled state from the constructor flag.
 */
package app.style;

// -----------------------------------------------------------------------
//
// CLASS: DrawAction
//
// -----------------------------------------------------------------------

public final class DrawAction extends StrokeAction
{
  public boolean enabled;

  // -----------------------------------------------------------------------

  public DrawAction(float tolerance, StrokeTarget path, boolean set)
  {
    super(tolerance, path);
    // Fixed at construction and read on every paint.
    this.enabled = set;
  }

  // -----------------------------------------------------------------------

  @Override
  public final void paint()
  {
    target.setValue(this.value);
    target.setApplied(true);
    target.setEnabled(this.enabled);
  }
}
