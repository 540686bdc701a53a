/*
 * Holds text rendering flags, a size and a scale. copy returns a clone, which copies everything
 * because every field is a primitive.
 */
package app.style;

public final class RenderOptions implements Cloneable {
   public boolean bold;
   public boolean italic;
   public boolean underline;
   public int size;
   public double scale;



   public final RenderOptions copy() {
      RenderOptions result;
      try {
         result = (RenderOptions)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      return result;
   }
}
