/*
 * Series point that keeps a list of items and builds a title from the string items it is given.
 * copy gives the clone its own item list and drops cacheData, while duplicate returns a plain
 * clone.
 */
package app.style;

import java.util.ArrayList;
import render.output.DrawingUtil;
import render.output.MessageFormat;

public abstract class NamedSeries extends CachePoint {
   public ArrayList<Object> items = new ArrayList<>();
   public CacheData cacheData;
   public String title;

   @Override
   public final CachePoint copy() {
      try {
         Object cloned = this.clone();
         NamedSeries copy = (NamedSeries)cloned;
         copy.items = new ArrayList<>();

         for(Object item : this.items) {
            DrawingUtil.addTo(copy.items, item);
         }

         copy.cacheData = null;
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public final Object duplicate() {
      try {
         return this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   public NamedSeries(int first, int second) {
      super(first, second);
   }

    public final void setItem(Object item, int index) {
      // A negative index appends. Otherwise the list is padded with nulls up to the index, so an
      // index of 4 on a two-item list grows it to five items before the set.
      if (index < 0) {
         DrawingUtil.addTo(this.items, item);
      } else {
         while(this.items.size() <= index) {
            DrawingUtil.addTo(this.items, null);
         }

         this.items.set(index, item);
      }

      String text = null;
      if (!String.class.isInstance(item)) {
         item = null;
      }

      text = (String)item;
      if (!MessageFormat.isBlank(text)) {
         // Non-blank string items are merged into the existing title through MessageFormat.join.
         // The title is never reset here, so replacing an item adds text and does not remove the
         // old text.
         this.title = MessageFormat.join(text, TextOptions.separator, this.title);
      }

      if (this.cacheData != null) {
         // Bumps the revision of any attached cache data after each change.
         ++this.cacheData.revision;
      }
   }

    /**
     * Returns the number of items.
     *
     * @return number of items
     */
   @Override
   public final int size() {
      return this.items.size();
   }

   @Override
   public String getTitle() {
      return this.title;
   }
}
