/*
 * Pairs a tree node with an order value, and peak starts at Integer.MIN_VALUE.
 */
package app.style;

public final class PendingEntry {
   public int peak = Integer.MIN_VALUE;
   public int order;
   public TreeNode node;

   public PendingEntry(TreeNode node, int order) {
      this.node = node;
      this.order = order;
   }
}
