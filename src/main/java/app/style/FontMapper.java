package app.style;

import app.util.FontInfo;
import app.util.FontResolver;
import app.util.FontSubstituter;
import render.output.IntSet;
import app.util.LookupCache;
import app.util.PhysicalFont;
import render.output.StringUtil;
import app.util.SystemFonts;
import app.util.TextFormatter;

/**
 * Maps requested font names and styles to physical fonts for one style sheet. lookupFont tries the
 * registered font chain, then the document's embedded family with style fallbacks, then the
 * family's alternative name. findFont adds five substitution stages and finally the first
 * available font, and it reports each substitution once through the document's warning callback.
 * All lookups share the document's font cache, and reads of its chain and providers are made while
 * holding its lock. The newFontInfo methods all end in findFont.
 */
public final class FontMapper implements
	FontResolver,
	Cloneable
{
  public StyleSheet document;

  /**
   * Messages already reported, so warnSubstitution sends each distinct message only once for this
   * mapper.
   */
  public IntSet<String> warnings;

  public LookupCache cache;

  public final FontSourceRegistry registry = new FontSourceRegistry(this);

  public FontMapper(StyleSheet document)
  {
    warnings = new IntSet<String>();
    cache = new LookupCache(0);
    this.document = document;
  }

  @Override
  public final PhysicalFont findPhysicalFont(PhysicalFont baseFont, int style, boolean embeddedOnly)
  {
    // The substituter is read under the holder's lock, but its findFont runs after the lock is
    // released.
    FontSourceHolder fcs = document.getFontCache().sourceHolder;
    FontSubstituter substituter;
    synchronized (fcs.lock)
    {
      substituter = (FontSubstituter) fcs.source;
    }
    return substituter.findFont(baseFont, style, embeddedOnly, this);
  }

  /** The family names a font name resolves to: the found font's family, else the name itself. */
  public final String[] resolveNames(String fontName, int style)
  {
    PhysicalFont font = findFont(fontName, style);
    return new String[] {font != null ? font.name : fontName};
  }

  /** The font style (1 bold, 2 italic) a run asks for. */
  public static int scriptOf(render.output.TextRun run)
  {
    return run.getStyle();
  }

  @Override
  public final PhysicalFont findFont(String fontName, int style)
  {
    // look for a font with specified family name in specified style
    PhysicalFont font = lookupFont(fontName, style);
    // lookupFont already covers the exact, embedded-family and alternative-name matches; the
    // stages below run in order only when it finds nothing, and the first stage that finds a font
    // returns it.
    if (font != null)
      return font;

    // family not found, apply name substitution
    FontFamilyEntry fontFamily = findFamily(fontName);

    // 1. font name substitution
    String substituteWith = null;
    {
      CacheHub fontCache = document.getFontCache();
      synchronized (fontCache.lock)
      {
        // The provider is called while holding the cache lock and receives the embedded family,
        // which is null when no embedded family matches the name.
        font = ((NameSubstitution) fontCache.providers.nameSubstitution).substitute(fontName, style,
                fontFamily, fontCache.chain);
      }
    }
    if (font != null)
    {
      substituteWith = font.name;
      warnSubstitution(fontName, substituteWith, "font name substitution");
      return font;
    }

    // 2. fontconfig substitution
    font = document.getFontCache().lookupPrimary(fontName, style, fontFamily);
    if (font != null)
    {
      substituteWith = font.name;
      warnSubstitution(fontName, substituteWith, "fontconfig substitution");
      return font;
    }

    // 3. table substitution
    font = document.getFontCache().lookupTertiary(fontName, style, fontFamily);
    if (font != null)
    {
      substituteWith = font.name;
      warnSubstitution(fontName, substituteWith, "table substitution");
      return font;
    }

    // 4. font info substitution
    font = document.getFontCache().lookupSecondary(fontName, style, fontFamily);
    if (font != null)
    {
      substituteWith = font.name;
      warnSubstitution(fontName, substituteWith, "font info substitution");
      return font;
    }

    // 5. no match found, substitute default font
    {
      CacheHub fontCache = document.getFontCache();
      synchronized (fontCache.lock)
      {
        font = ((DefaultSubstitution) fontCache.providers.defaultSubstitution).substitute(fontName, style,
                fontFamily, fontCache.chain);
      }
    }
    if (font != null)
    {
      substituteWith = font.name;
      warnSubstitution(fontName, substituteWith, "default font substitution");
      return font;
    }

    // no more chances. Just grab first available font or die
    {
      CacheHub fontCache = document.getFontCache();
      synchronized (fontCache.lock)
      {
        // The chain's first font is preferred; only when the chain is empty is the first system
        // font used, and it is stored in fallbackFont so the system is queried again only while
        // that field stays null.
        font = fontCache.chain.firstFont();
        if (font == null)
        {
          if (fontCache.fallbackFont == null)
            fontCache.fallbackFont = SystemFonts.firstFont();
          font = fontCache.fallbackFont;
        }
      }
    }
    // findFont therefore never returns null: it either returns a font or throws when neither the
    // chain nor the system has any font.
    if (font == null)
      throw new IllegalStateException(
              "Cannot find any fonts in specified font sources.");

    // collect warnings
    substituteWith = font.name;
    // Even this last resort is reported, naming the font that was picked.
    warnSubstitution(fontName, substituteWith, "first available font");

    return font;
  }

  @Override
  public final PhysicalFont lookupFont(String fontName, int style)
  {
    // A null or blank name returns null before the cache is touched, which sends findFont straight
    // to substitution.
    if (!StringUtil.hasText(fontName))
      return null;

    // find the document-embedded font family first
    FontFamilyEntry fontFamily = findFamily(fontName);

    // check registered fonts for match
    PhysicalFont lookupResult;
    {
      CacheHub fontCache = document.getFontCache();
      synchronized (fontCache.lock)
      {
        // Registered fonts win over an embedded family of the same name.
        lookupResult = fontCache.chain.find(fontName, style);
      }
    }
    if (lookupResult != null)
      return lookupResult;

    lookupResult = null;

    if (fontFamily != null)
    {
      // check direct, normalized and simplest style
      lookupResult = fontFamily.getFont(style);
      if (lookupResult == null)
      {
        // Style fallback order traced for style 3: 3, then 1 (bit 2 cleared), then 2 (bit 1
        // cleared), then 0; for style 1 the order is 1, 1, 0, 0.
        lookupResult = fontFamily.getFont(style & ~2);
        if (lookupResult == null)
        {
          lookupResult = fontFamily.getFont(style & ~1);
          if (lookupResult == null)
          {
            lookupResult = fontFamily.getFont(0);

            // if family present, take any available document specified font
            if (lookupResult == null)
            {
              ValueArray fonts = fontFamily.fonts;
              if (fonts != null)
              {
                // ensureValues runs before values is read as a font array, and the first non-null
                // entry is taken whatever its style.
                fonts.ensureValues();
                for (PhysicalFont candidate : (PhysicalFont[]) fonts.values)
                {
                  if (candidate != null)
                  {
                    lookupResult = candidate;
                    break;
                  }
                }
              }
            }
          }
        }
      }
    }

    if (lookupResult != null)
      return lookupResult;

    // check registered font family alternative name
    String altName = "";
    if (fontFamily != null)
      altName = fontFamily.value;

    PhysicalFont regResult;
    {
      CacheHub fontCache = document.getFontCache();
      synchronized (fontCache.lock)
      {
        regResult = fontCache.chain.find(altName, style);
      }
    }

    if (regResult != null)
    {
      // The warning names the family's alternative name rather than the name of the font found.
      warnSubstitution(fontName, altName, "alternative name from document");
      return regResult;
    }

    return null;
  }

  public final void warnSubstitution(String fontName, String substituteWith, String reason)
  {
    // With no callback nothing is recorded either, so a callback set later still receives every
    // message.
    if (document.warningCallback == null)
      return;

    // Duplicates are detected by the full message text, so the same font substituted for another
    // reason or with another target warns again.
    String message = TextFormatter.format(
            "Font '{0}' has not been found. Using '{1}' font instead. Reason: {2}.",
            fontName, substituteWith, reason);
    // do not warn twice with the same message
    if (!warnings.map.containsKey(message))
    {
      ItemDispatcher.dispatch(
              131072, 1,
              message, document.warningCallback);
      warnings.add(message);
    }
  }

  public final FontFamilyEntry findFamily(String fontName)
  {
    // Linear scan in which the first embedded family whose name sameName accepts wins; findFont
    // also calls this after lookupFont has already called it.
    for (FontFamilyEntry ef : document.embeddedFamilies)
    {
      if (StringUtil.sameName(ef.name, fontName))
        return ef;
    }
    return null;
  }

  @Override
  public final FontInfo newFontInfo(String fontName, float fontSize, int fontStyle)
  {
    // The requested style is used both as the style stored in the FontInfo and as the style to
    // search for.
    return newFontInfoWith(fontName, fontSize, fontStyle, fontStyle, false,
            false);
  }

  public final FontInfo newFontInfoWith(String fontName, float fontSize, int fontStyle,
          int styleForFind, boolean lineHigh,
          boolean tightHigh)
  {
    // Always passes true for updState.
    return buildFontInfo(fontName, fontSize, fontStyle, styleForFind, lineHigh,
            true, tightHigh);
  }

  public final FontInfo buildFontInfo(String fontName, float fontSize, int fontStyle,
          int styleForFind, boolean lineHigh, boolean updState,
          boolean tightHigh)
  {
    // Because findFont never returns null, the FontInfo always receives a font, or this call
    // throws.
    FontInfo result = new FontInfo(fontSize,
            fontStyle,
            findFont(fontName, styleForFind),
            lineHigh, updState, tightHigh);
    return result;
  }
}
