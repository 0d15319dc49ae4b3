/*
 * An immutable pair of a label and an action handler. Equality and hashing are written by hand:
 * labels compare by value, handlers by reference.
 */
package unnamed;

public final class CustomAccessibilityAction {
   public final String label;
   public final AccessibilityActionHandler action;

   public CustomAccessibilityAction(String label, AccessibilityActionHandler action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public final String toString() {
      return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }

   @Override
   public final int hashCode() {
      // The result is label hash times 31 plus the handler hash. A null label or handler throws
      // here.
      int labelHash = this.label.hashCode() * 31;
      return this.action.hashCode() + labelHash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CustomAccessibilityAction) {
            CustomAccessibilityAction other = (CustomAccessibilityAction)o;
            // The handler is compared with == rather than equals, so two distinct handler
            // instances make the actions unequal even when the labels match.
            if (Objects2.equal(this.label, other.label) && this.action == other.action) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
