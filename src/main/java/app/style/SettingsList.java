/*
 * A list of style settings that applyTo resolves through a unit context and writes onto the styles
 * they point at. Bounds and angle are resolved with a fixed unit code and invalidate the style;
 * size uses the style's own units.
 */
package app.style;

import java.util.ArrayList;

public final class SettingsList extends ArrayList<Object>
{

  /**
   * The kind argument is not stored.
   */
  public SettingsList(int kind)
  {
    super();
  }

  public void applyTo(UnitContext context)
  {
    // Every element must be an ObjectHolder, or the loop throws ClassCastException; a null value
    // skips only that part of a setting.
    for (ObjectHolder setting : (Iterable<ObjectHolder>) (Iterable) this)
    {
      LayoutStyle style = setting.style;
      if (setting.boundsValue != null)
      {
        style.bounds
                = context.resolve(setting.boundsValue,
                        12287);
        style.invalidate();
      }
      if (setting.sizeValue != null)
      {
        // Size is resolved with the style's sizeUnits and, unlike bounds and angle, does not call
        // invalidate.
        style.size = context.resolve(
                setting.sizeValue, style.sizeUnits);
      }
      if (setting.angleValue != null)
      {
        style.angle
                = context.resolve(setting.angleValue,
                        12287);
        style.invalidate();
      }
    }
  }
}
