/*
 * Property block of layout margins with defaults 30, 15, 100 and 100, plus keepAspect at 20. copy
 * clones the fields, then replaces entries with copyEntries() instead of the cloned reference.
 */
package app.style;

import render.output.PropertyBlock;

public final class LayoutSettings2 extends PropertyBlock implements Cloneable {
    public boolean gap;
    public int leftMargin = 30;
    public int rightMargin = 15;
    public int topMargin = 100;
    public int bottomMargin = 100;
    public int keepAspect = 20;
    public boolean wrap;


   public LayoutSettings2() {
      super(6);
   }

   public final LayoutSettings2 copy() {
     LayoutSettings2 result;
      
      try {
         result = (LayoutSettings2)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      result.entries = this.copyEntries();
      return result;
   }
}
