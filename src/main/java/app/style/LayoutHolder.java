/*
 * Holds a layout source, its context, and a Layout created from the source on construction.
 */
package app.style;

import model.Layout;

public final class LayoutHolder
{
  public LayoutSource source;
  public Layout layout;
  public LayoutContext context;

  public LayoutHolder(LayoutSource p, LayoutContext ctx)
  {
    this.source = p;
    this.context = ctx;
    this.layout = Layout.create(this.source);
  }
}
