/*
 * Holds a template's symbol, description, entries and units. deepCopy clones the object, gives the
 * copy new entry and unit arrays filled with copies of each element, and assigns it a fresh tag.
 * The strings stay shared. Every element of a non-null array must itself be non-null, or the copy
 * throws.
 */
package app.style;

import render.output.OutputBase;

public final class ChartTemplate extends OutputBase implements Cloneable {
   public String symbol;
   public Entry[] entries;
   public String description;
   public Unit[] units;

   public ChartTemplate() {
      super(6);
   }

   public final ChartTemplate deepCopy() {
      try {
         ChartTemplate copy = (ChartTemplate)this.clone();
         if (this.entries != null) {
            copy.entries = new Entry[this.entries.length];

            for(int index = 0; index < this.entries.length; ++index) {
               copy.entries[index] = this.entries[index].copy();
            }
         }

         if (this.units != null) {
            copy.units = new Unit[this.units.length];

            for(int index = 0; index < this.units.length; ++index) {
               copy.units[index] = this.units[index].copy();
            }
         }

         copy.tag = this.createTag();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
