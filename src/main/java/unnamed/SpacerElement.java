/*
 * Modifier element that always produces a SpacerNode with SpacerNode.DEFAULT_SPACING and holds no
 * state of its own. Any two SpacerElement instances compare equal and share one constant hash, and
 * update only resets the node's spacing to that default.
 */
package unnamed;

public final class SpacerElement extends ModifierElement {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if ((other instanceof SpacerElement ? (SpacerElement) other : null) == null) {
         return false;
      } else {
         DpValue spacing = SpacerNode.DEFAULT_SPACING;
         return spacing.equals(spacing);
      }
   }

   @Override
   public final TagNode create() {
      DpValue spacing = SpacerNode.DEFAULT_SPACING;
      SpacerNode node = new SpacerNode();
      node.spacing = spacing;
      return node;
   }

   @Override
   public final void update(TagNode node) { ((SpacerNode)node).spacing = SpacerNode.DEFAULT_SPACING; }

   @Override
   public final int hashCode() { return Float.hashCode(0.0f); }
}
