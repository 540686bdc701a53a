/*
 * Layout container of kind 2 that accepts only elements of kind 1, and passes those on to the
 * parent container's check.
 */
package app.style;

public abstract class ViewportNode extends LayoutContainer {
   public int depth;


   @Override
   public final boolean accepts(LayoutElement element) {
      return element.getElementKind() == 1?super.accepts(element):false;
   }

   @Override
   public final int getKind() {
      return 2;
   }
}
