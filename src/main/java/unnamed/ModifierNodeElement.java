/*
 * Modifier element wrapping a Function2; it creates a ModifierNode with the function and, on
 * update, swaps the node's function for the new one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class ModifierNodeElement extends ModifierElement {
   public final Function2 modifier;

   public ModifierNodeElement(Function2 modifier) {
      this.modifier = modifier;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModifierNodeElement)) {
         return false;
      } else {
         ModifierNodeElement that = (ModifierNodeElement)other;
         // Compares by reference, so a newly created lambda always counts as a change and triggers
         // update, even if it behaves the same.
         return this.modifier == that.modifier;
      }
   }

   @Override
   public final TagNode create() {
      return new ModifierNode(this.modifier);
   }

   @Override
   public final void update(TagNode node) {
      ModifierNode modifierNode = (ModifierNode) node;
      modifierNode.modifier = this.modifier;
   }

   public final int hashCode() {
      return this.modifier.hashCode();
   }
}
