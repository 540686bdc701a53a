package app.style;

import render.output.MathUtil;
import render.output.ArgbColor;
import render.output.StringUtil;
import support.CommonOps;

/**
 * Maps property codes to the values held by a {@link TextProperties} instance.
 */

public final class PropertyMapper
{

 /**
  * Property codes visited by {@link #getAllValues}.
  */
 public static int[] PROPERTY_CODES = new int[]
 {
  190,
  220,
  150,
  230,
  270,
  235,
  240,
  60,
  70,
  140,
  300,
  80,
  120,
  110,
  210,
  160,
  830,
  20,
  825,
  810,
  815,
  820,
  340,
  390,
  380
 };

 /**
  * Record the property behind a property code on the owner of the target.
  * 
  * @param target is the affected node.
  * @param property is the property code.
  */
 public static void markProperty(TextProperties target, int property)
 {
  // Starts at 4 so codes 110 and 120 record ident 4 once their caps mode matches.
  int ident = 4;
  switch (property)
  {
   case 20:
    ident = 21;
    break;
   case 60:
   case 250:
    ident = 1;
    break;
   case 70:
   case 260:
    ident = 7;
    break;
   case 80:
    // Codes 80 and 300 share ident 16 and are recorded only when the strike mode is 1 or 2
    // respectively.
    if (target.getStrikeMode() != 1)
    {
     return;
    }
    ident = 16;
    break;
   case 110:
    // Code 110 is recorded only for caps mode 1, code 120 only for caps mode 2.
    if (target.getCapsMode() != 1)
    {
     return;
    }
    break;
   case 120:
    if (target.getCapsMode() != 2)
    {
     return;
    }
    break;
   case 140:
    ident = 18;
    break;
   case 150:
    ident = 15;
    break;
   case 160:
    ident = 19;
    break;
   case 190:
   case 350:
    ident = 17;
    break;
   case 220:
    ident = 8;
    break;
   case 230:
    ident = 22;
    break;
   case 235:
    ident = 23;
    break;
   case 240:
    ident = 24;
    break;
   case 270:
    ident = 25;
    break;
   case 300:
    if (target.getStrikeMode() != 2)
    {
     return;
    }
    ident = 16;
    break;
   case 340:
   case 380:
   case 390:
    ident = 10;
    break;
   // Codes without an ident here, such as 210 and the 8xx codes, record nothing.
   default:
    return;
  }
  ((PropertyOwner) target.owner).changes.add(ident);
 }

 /**
  * Tell whether a property value exists within the target.
  * 
  * @param target inspect this instance.
  * @param property tells which property to check.
  * @return true if the target holds the property.
  */
 public static boolean isSet(TextProperties target, int property)
 {
  int ident;
  switch (property)
  {
   case 20:
    ident = 21;
    break;
   case 60:
   case 250:
    return target.hasProperty(1);
   case 70:
   case 260:
    return target.hasProperty(7);
   case 80:
   // Unlike markProperty, strike and caps codes only test presence, not which mode is set.
   case 300:
    ident = 16;
    break;
   case 110:
   case 120:
    ident = 4;
    break;
   case 140:
    ident = 18;
    break;
   case 150:
    ident = 15;
    break;
   case 160:
    // Codes 160 and 830 both test ident 19, where setValue stores the fill.
    return target.hasProperty(19);
   case 190:
   case 350:
    ident = 17;
    break;
   case 210:
    ident = 2;
    break;
   case 220:
    ident = 8;
    break;
   case 230:
    ident = 22;
    break;
   case 235:
    ident = 23;
    break;
   case 240:
    ident = 24;
    break;
   case 270:
    ident = 25;
    break;
   case 340:
   case 380:
   case 390:
    ident = 10;
    break;
   case 810:
   {
    // Codes 810, 815 and 820 test extension keys 5, 6 and 7; a null extension map means not set.
    ExtensionMap extensions = target.extensions;
    return extensions != null && extensions.get(5) != null;
   }
   case 815:
   {
    ExtensionMap extensions = target.extensions;
    return extensions != null && extensions.get(6) != null;
   }
   case 820:
   {
    ExtensionMap extensions = target.extensions;
    return extensions != null && extensions.get(7) != null;
   }
   case 825:
    ident = 20;
    break;
   case 830:
    return target.hasProperty(19);
   default:
    return false;
  }
  return target.hasProperty(ident);
 }

 /**
  * Get a property value.
  * 
  * <p>
  * @param target is the affected node.
  * @param property is the requested property code.
  * @param content needed to resolve content references.
  * @param explicit when set, language codes are not checked against the
  * language of the target and the fill is returned without a copy.
  * @return an object of the correct class for the property, or null if the
  * property is not initialized.
  */
 public static Object getValue(TextProperties target, int property, DocumentContext content,
  boolean explicit)
 {
  int ident;
  switch (property)
  {

   case 20:
    if (target.getTextColor() != null)
    {
     return target.getTextColor().resolve(content, null);
    }

    return null;

   case 60: // fall through
   case 250:
    Boolean val = (Boolean) target.getProperty(1);
    return BoolValue.of(val);

   case 70: // fall through
   case 260:
    val = (Boolean) target.getProperty(7);
    return BoolValue.of(val);

   case 80:
    return BoolValue.of(target.getStrikeMode() == 1);

   case 110:
    return BoolValue.of(target.getCapsMode() == 1);

   case 120:
    return BoolValue.of(target.getCapsMode() == 2);

   case 140:
    return target.getKerning();

   case 150:
    // Property 15 must be present, or toPoints throws NullPointerException, also from
    // getAllValues.
    PointValue height = (PointValue) target.getProperty(15);
    return CommonOps.toInteger(height.toPoints());

   case 160:
    Object color = null;
    if (target.getFill() != null
     && (target.getFill().getFillType() == 5))
    {
     SolidFill fill = (SolidFill) target.getFill();
     ArgbColor resolved = fill.getColor().resolve(content, null);
     color = resolved;
     // A fully transparent color without a scheme is returned as an alpha 255 copy.
     if (resolved.getAlpha() == 0
      && fill.getColor().getScheme() == null)
     {

      // Set color alpha to 'opaque'...

      color = new ArgbColor(255, resolved);
     }
    }
    return color;

   case 190: // fall through
   case 350:
    // Half-points, truncated: 10.5 pt gives 21.
    return (int) (target.getFontSize().toPoints() * 2.0);

   case 210:
    double scale = target.getBaselineShift();
    // Only the sign survives: 0 for no shift, 1 for positive, 2 for negative.
    if (MathUtil.nearlyEqual(scale, 0.0))
    {
     return Integer.valueOf(0);
    }
    if (scale < 0.0)
    {
     return Integer.valueOf(2);
    }
    return Integer.valueOf(1);

   case 220:
    // Property 8 must be present; same half-point rule as font size.
    height = (PointValue) target.getProperty(8);
    return (int) (height.toPoints() * 2.0);

   case 230:
    FontRef font = target.getPrimaryFont();
    return readStringValue(font, 131076,
     content);

   case 235:
    font = (FontRef) target.getProperty(23);
    return readStringValue(font, 131075,
     content);

   case 240:
    font = target.getAlternateFont();
    // Code 240 falls back to the primary font when no alternate font is set.
    if (font == null)
    {
     font = target.getPrimaryFont();
    }
    return readStringValue(font, 131076,
     content);

   case 270:
    font = (FontRef) target.getProperty(25);
    return readStringValue(font, 131074,
     content);

   case 300:
    return BoolValue.of(target.getStrikeMode() == 2);

   case 340:
   case 380:
   case 390:
    // Unless explicit, only the code matching the language group returns it: complex script 340,
    // then East Asian 390, else 380.
    if (!explicit)
    {
     int lang = target.getLanguage();
     ident = 380;
     if (LanguageUtil.isComplexScript(lang))
     {
      ident = 340;
     }
     else if (LanguageUtil.isFarEast(lang))
     {
      ident = 390;
     }
     if (ident != property)
     {
      return null;
     }
    }

    return target.getLanguage();

   case 810:
   {
    Object record = null;
    ExtensionMap extensions = target.extensions;
    if (extensions != null)
    {
     Extension entry = extensions.get(5);
     if (entry != null)
     {
      ExtensionRecord value = (ExtensionRecord) entry.getValue();
      record = value;
      // The stored record itself is returned; only its data field is reassigned from Cloner.copy.
      value.data = Cloner.copy(value.data);
     }
    }
    return record;
   }

   case 815:
   {
    Object block = null;
    ExtensionMap extensions = target.extensions;
    if (extensions != null)
    {
     Extension entry = extensions.get(6);
     if (entry != null)
     {
      ExtensionBlock value = (ExtensionBlock) entry.getValue();
      block = value;
      value.data = Cloner.copy(value.data);
     }
    }
    return block;
   }

   case 820:
   {
    Object value = null;
    ExtensionMap extensions = target.extensions;
    if (extensions != null)
    {
     Extension entry = extensions.get(7);
     if (entry != null)
     {
      value = entry.getValue();
     }
    }
    return value;
   }

   case 825:
   {
    LineFormat line = Cloner.copyLine((LineFormat) target.getProperty(20), false);
    // A zero width on the returned line becomes 9525.0.
    if (MathUtil.isZero(line.getWidth()))
    {
     line.setWidth(9525.0);
    }
    return line;
   }

   case 830:
    if (target.getFill() != null)
    {
     FillFormat backFill = target.getFill();
     // explicit returns the stored fill; otherwise the result of Cloner.copyFill.
     if (explicit)
     {
      return backFill;
     }
     return Cloner.copyFill(backFill);
    }
    return null;

   default:
    return null;
  }
 }

 /**
  * Set a property value.
  * 
  * @param target is the affected node.
  * @param property is the property code
  * @param value is the new value.
  */
 public static void setValue(TextProperties target, int property, Object value,
  DocumentContext ctx)
 {
  switch (property)
  {

   case 20:
    target.setProperty(21, ColorFactory.fromColor((ArgbColor) value));
    break;

   case 60: // fall through
   case 250:
    BoolValue val = (BoolValue) value;
    target.setBold(val.isTrue());
    break;

   case 70: // fall through
   case 260:
    val = (BoolValue) value;
    target.setItalic(val.isTrue());
    break;

   case 80:
    val = (BoolValue) value;
    target.setStrikeMode(val.isTrue() ? 1 : 0);
    break;

   case 110:
    val = (BoolValue) value;
    target.setCapsMode(val.isTrue() ? 1 : 0);
    break;

   case 120:
    val = (BoolValue) value;
    target.setCapsMode(val.isTrue() ? 2 : 0);
    break;

   case 140:
    target.setKerning((Integer) value);
    break;

   case 150:
    int space = ((Integer) value).intValue();
    // Truncated after dividing by 20: 250 gives 12 * 100 = 1200.
    target.setProperty(15, new PointValue((int) (space / 20.0)
     * 100));
    break;

   case 160:
    target.setProperty(19, new SolidFill(ColorFactory
     .fromColor((ArgbColor) value)));
    break;

   case 190: // fall through
   case 350:
    space = ((Integer) value).intValue();
    // Half-points to hundredths of a point: 21 gives 1050.
    target.setProperty(17, new PointValue(space
     * 100 / 2));
    break;

   case 210:
    // Codes 1 and 2 set fixed shifts of 0.3 and -0.25, so a round trip keeps only the sign; other
    // codes clear the shift.
    switch (((Integer) value).intValue())
    {
     case 1:
      target.setBaselineShift(0.3);
      break;
     case 2:
      target.setBaselineShift(-0.25);
      break;
     default:
      target.setBaselineShift(0.0);
      break;
    }
    break;

   case 220:
    space = ((Integer) value).intValue();
    target.setProperty(8, new PointValue(space
     * 100 / 2));
    break;

   case 230:
    // Each font code stores a new FontRef under its ident before naming it, replacing the previous
    // reference.
    target.setProperty(22, new FontRef());
    target.getPrimaryFont().name = FontName.fromValue(value, ctx);
    break;

   case 235:
    target.setProperty(23, new FontRef());
    ((FontRef) target.getProperty(23)).name = FontName
     .fromValue(value, ctx);
    break;

   case 240:
    target.setProperty(24, new FontRef());
    target.getAlternateFont().name = FontName.fromValue(value, ctx);
    break;

   case 270:
    target.setProperty(25, new FontRef());
    ((FontRef) target.getProperty(25)).name = FontName
     .fromValue(value, ctx);
    break;

   case 300:
    val = (BoolValue) value;
    target.setStrikeMode(val.isTrue() ? 2 : 0);
    break;

   case 340:
   case 380:
   case 390:
    // All three language codes write ident 10, so the last one set wins.
    target.setProperty(10, ((Integer) value).intValue());
    break;

   case 830:
    target.setProperty(19, (FillFormat) value);
    break;

   // Codes 810 to 825 are read-only here and are ignored.
   default:
    break;
  }
 }

 /**
  * Get all property values in one map.
  * 
  * <p>
  * @param target is the affected node.
  * @param content is used to resolve the values.
  * @return a map that holds all non-null property values, each boxed to the
  * correct class.
  */
 public static PropertyMap getAllValues(TextProperties target, DocumentContext content)
 {
  PropertyMap map = new PropertyMap();
  // Codes 250, 260 and 350 repeat 60, 70 and 190 and are not listed, so the map never holds them.
  for (int ix = 0; ix < PROPERTY_CODES.length; ++ix)
  {
   int key = PROPERTY_CODES[ix];
   // With explicit false, at most one language code enters the map and the fill comes from
   // Cloner.copyFill.
   Object value = getValue(target, key, content, false);
   if (value != null)
   {
    map.set(key, value);
   }
  }
  return map;
 }

 /*
  * Read a string value.
  */

 public static FontName readStringValue(FontRef value, int def,
  DocumentContext document)
 {
  int complex = def;

  String s = "";

  if (value != null)
  {
   s = NameResolver.resolve(value.getKey(), document);
  }

  // A null reference or a name resolving to no text falls back to a FontName built from def.
  if (StringUtil.hasText(s))
  {
   return FontName.fromString(s);
  }
  return new FontName(complex);
 }
}
