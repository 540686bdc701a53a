/*
 * A node that reports type 5 and starts out visible.
 */
package app.style;

public final class PlaceholderNode extends NodeBase
{
  public boolean visible;

  public PlaceholderNode()
  {
    this.visible = true;
  }

  @Override
  public final int getType()
  {
    return 5;
  }
}
