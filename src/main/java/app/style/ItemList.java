/*
 * Property node holding a list of items. Attaching it stores the node in the target's itemList
 * field. deepCopy clones the node and then gives the copy a new list filled from this node's
 * items.
 */
package app.style;

import java.util.ArrayList;
import java.util.Iterator;
import render.output.DrawingUtil;

public final class ItemList extends PropertyNode {
   public ArrayList<ListItem> items;
   public static ItemList instance;


   static {
      // Shared instance, created once when the class loads, with an empty item list.
      instance = new ItemList();
      instance.items = new ArrayList<>();
   }

   @Override
   public final void attachTo(PlotNodeData data) {
      ((ItemListHolder)data.target).itemList = this;
   }

   @Override
   public final PropertyNode deepCopy() {
      ItemList copy = (ItemList)this.shallowCopy();
      // Without a new list, clone() would leave the copy and the original sharing one items list.
      copy.items = new ArrayList<>();
      Iterator<ListItem> iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ListItem item = iterator.next();
         DrawingUtil.addTo(copy.items, item);
      }

      return copy;
   }

   @Override
   public final int getNodeKind() {
      return 2;
   }

   @Override
   public final Object shallowCopy() {
      try {
         return this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
