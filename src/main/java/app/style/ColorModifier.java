/*
 * A color effect whose mode, fixed at construction, selects its priority, its XML element name and
 * its color transform. Modes 0 and 1 have their own cases, and any other mode value behaves as
 * mode 2.
 */
package app.style;

import render.output.ArgbColor;
import render.output.HslColor;
import render.output.MathUtil;

public final class ColorModifier extends ColorEffect
{
  public ColorModifier(int mode)
  {
    this.mode = mode;
  }

  public final int mode;

  @Override
  public final int getPriority()
  {
    int result;
    // Mode 0 ranks highest at 25 and mode 1 gets 20; every other mode gets 1.
    switch (mode)
    {
      case 0:
        result = 25;
        break;
      case 1:
        result = 20;
        break;
      default:
        result = 1;
        break;
    }
    return result;
  }

  @Override
  public final ColorEffect copy()
  {
    ColorEffect result;
    // Any mode other than 0 or 1 is copied as mode 2, which behaves the same in every switch here.
    switch (mode)
    {
      case 0:
        result = new ColorModifier(0);
        break;
      case 1:
        result = new ColorModifier(1);
        break;
      default:
        result = new ColorModifier(2);
        break;
    }
    return result;
  }

  @Override
  public final void appendEffect(String alpha, XmlOutput xml)
  {
    // Each mode writes one element ("satOff", "red" or "alphaMod") with the inherited value.
    switch (mode)
    {
      case 0:
        writeEffect("satOff", alpha, value, xml);
        break;
      case 1:
        writeEffect("red", alpha, value, xml);
        break;
      default:
        writeEffect("alphaMod", alpha, value, xml);
        break;
    }
  }

  @Override
  public final ArgbColor transform(ArgbColor color)
  {
    ArgbColor result;
    switch (mode)
    {
      case 0:
        // Mode 0 round-trips through HSL and adds value to the saturation, keeping hue, lightness
        // and the original alpha.
        HslColor hsl = new HslColor(color);
        result = new ArgbColor(color.alpha(),
                HslColor.hslToRgb(
                        hsl.hue,
                        hsl.saturation + this.value,
                        hsl.lightness));
        // without source saturation the last channel is taken from a recomputed color
        if (MathUtil.isZero(hsl.saturation))
        {
          render.output.RgbColor fake = HslColor.hslToRgb(
                  hsl.hue,
                  value * 5.0,
                  hsl.lightness);
          result = new ArgbColor(result.alpha(),
                  result.red(),
                  result.green(),
                  fake.blue());
        }
        break;
      case 1:
        // Mode 1 replaces only red, with value scaled to 0–255 and rounded: for value 0.2 it is
        // 51, and alpha, green and blue are kept.
        result = new ArgbColor(color.alpha(),
                MathUtil.roundInt(value * 255.0),
                color.green(),
                color.blue());
        break;
      default:
        // Mode 2 scales only alpha: alpha 200 with value 0.5 becomes 100, and the RGB channels
        // come from the input color.
        result = new ArgbColor(MathUtil.roundInt(color.alpha() * value), color);
        break;
    }
    return result;
  }

}
