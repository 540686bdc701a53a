/*
 * Gathers text into one FontSubset per font and registers fonts used by fields and text boxes.
 * init must run first, because it creates the collector and all the maps that the constructor
 * leaves null. The text and hyphen callbacks go through appendText, which uppercases caps text and
 * resolves an alias and a font source. It then asks getOrCreateStyle for the subset to append to.
 */
package app.style;

import java.util.HashMap;
import render.output.FontSource;
import render.output.FontSubset;
import render.output.MessageFormat;
import render.output.OrderedMap;
import render.output.PathUtil;
import render.output.StringUtil;
import render.output.TextRun;
import support.CommonOps;
import util.Lookups;

public final class FontRunWriter extends BlockRule implements RunListener
{
   public FontCollector fontCache;
   /**
    * Keyed by object id, so runs that share a family and path add to one subset.
    */
   public OrderedMap<FontSubset> imageCache;
   public HashMap<String, String> nameMap;
   /**
    * For each file identifier, the last running number handed out.
    */
   public HashMap<String, Integer> countMap;
   /**
    * The first run name recorded for an alias is kept.
    */
   public HashMap<String, String> aliasMap;
   public FontMapper fontResolver;

   public final FontSubset getOrCreateStyle(String alias, FontSource run)
   {
      if (!this.aliasMap.containsKey(alias))
      {
         CommonOps.putValue(this.aliasMap, alias, run.name);
      }

      String psFont = MessageFormat.format("{0}+{1}", run.family, run.getPath());
      String objectID = Lookups.getString(this.nameMap, psFont);
      // First sight of this family and path, so an id is built from the path's file name.
      if (objectID == null)
      {
         objectID = MessageFormat.toIdentifier(PathUtil.getFileName(run.getPath()));
         int rename = 0;
         if (this.countMap.containsKey(objectID))
         {
            rename = this.countMap.get(objectID).intValue() + 1;
         }

         // Repeated names get a running number before the extension
         this.countMap.put(objectID, rename);
         // Example: three keys that share one file identifier get 0, 1 and 2. The first keeps the
         // name, and the others get _1 and _2 placed before the extension part.
         if (rename != 0)
         {
            objectID = MessageFormat.format("{0}_{1}{2}", PathUtil.stripExtension(objectID), rename, PathUtil.getExtension(objectID));
         }

         CommonOps.putValue(this.nameMap, psFont, objectID);
      }

      FontSubset style = Lookups.getEntry(this.imageCache, objectID);
      if (style == null)
      {
         style = new FontSubset(run);
         this.imageCache.put(objectID, style);
      }

      return style;
   }

   public final void appendText(TextRun state, String str, int script)
   {
      // Both caps modes uppercase the text before it is stored.
      if (state.isCaps() || state.isSmallCaps())
      {
         str = MessageFormat.toUpper(str);
      }

      FontMapper bound = this.fontResolver;
      // The alias is the first name that resolveNames returns for this font and script.
      String alias = bound.resolveNames(state.getFontName(script), FontMapper.scriptOf(state))[0];
      FontMapper fmt = this.fontResolver;
      String name = state.getFontName(script);
      int extra = FontMapper.scriptOf(state);
      FontSubset back = this.getOrCreateStyle(alias, fmt.registry.lookup(name, extra));
      back.addText(str, state.getFormat());
   }

   @Override
   public final int init(StyleSheet t)
   {
      // Rebuilds all state, so a second init discards the collected fonts and subsets.
      this.fontCache = new FontCollector(this, t.document.fontTable, 1);
      this.imageCache = new OrderedMap<>(true);
      this.nameMap = new HashMap<>();
      this.countMap = new HashMap<>();
      this.aliasMap = new HashMap<>();
      return 0;
   }

   @Override
   public final int visitFieldChars(FieldRun fc)
   {
      FontData fd;
      // Each font registers on its own, and only when its name is non-empty.
      if (fc.hasPrimaryFont())
      {
         fd = fc.getFontData();
         if (StringUtil.isNotEmpty(fd.primaryName))
         {
            this.fontCache.register(fd.getPrimaryFont(), fd.getContext());
         }
      }

      if (fc.hasSecondaryFont())
      {
         fd = fc.getFontData();
         if (StringUtil.isNotEmpty(fd.secondaryName))
         {
            this.fontCache.register(fd.getSecondaryFont(), fd.getContext());
         }
      }

      return 0;
   }

   @Override
   public final int visitTextBox(TextBox tp)
   {
      // fontName must be non-null; an empty name registers nothing.
      if (tp.fontName.length() != 0)
      {
         this.fontCache.register(tp.fontName, tp.getContext());
      }

      return 0;
   }

   public FontRunWriter(FontMapper formatter)
   {
      super(0);
      this.fontResolver = formatter;
   }

   @Override
   public final void onStart()
   {
      // No-op; only onText and the hyphen callbacks feed subsets.
      ;
   }

   @Override
   public final void onText(TextRun run, String str, int state)
   {
      this.appendText(run, str, state);
   }

   @Override
   public final void onBreak(TextRun run, boolean proxy)
   {
      ;
   }

   @Override
   public final void onEnd()
   {
      ;
   }

   @Override
   public final void onSoftHyphen(TextRun run)
   {
      // Sent with the fixed script value 3, as is the non-breaking hyphen.
      String str = "\u00ad";
      this.appendText(run, str, 3);
   }

   @Override
   public final void onNonBreakHyphen(TextRun run)
   {
      String str = "\u2011";
      this.appendText(run, str, 3);
   }

   @Override
   public final void onFlush()
   {
      ;
   }

   @Override
   public final void onTab(TextRun run)
   {
      ;
   }

   @Override
   public final void onImage(TextRun run)
   {
      ;
   }

   @Override
   public final void onObject(TextRun run)
   {
      ;
   }
}
