package unnamed;

/**
 * All instances are equal and share one hash, because spacing is always the fixed DEFAULT_SPACING.
 */
public final class SpacerElement extends NodeElement {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if ((other instanceof SpacerElement ? (SpacerElement) other : null) == null) {
         return false;
      } else {
         SpacingValue spacing = RetryDelay.DEFAULT_SPACING;
         return spacing.equals(spacing);
      }
   }

   @Override
   public final Modifier2 create() {
      SpacingValue spacing = RetryDelay.DEFAULT_SPACING;
      SpacerNode node = new SpacerNode();
      node.spacing = spacing;
      return node;
   }

   /**
    * Assigns the same value that create uses, so a reused node ends up matching a new one.
    */
   @Override
   public final void update(Modifier2 node) { ((SpacerNode)node).spacing = RetryDelay.DEFAULT_SPACING; }

   @Override
   public final int hashCode() { return Float.hashCode(0.0f); }
}
