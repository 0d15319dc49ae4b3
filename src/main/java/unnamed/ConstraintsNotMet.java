/*
 * Result variant carrying an integer reason. Two instances are equal exactly when their reasons
 * match, and the hash follows the reason, so equal results hash alike.
 */
package unnamed;

public class ConstraintsNotMet extends ConstraintsResult {
   public final int reason;

   public ConstraintsNotMet(int reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConstraintsNotMet)) {
         return false;
      } else {
         ConstraintsNotMet that = (ConstraintsNotMet)other;
         // `instanceof` also accepts subclasses, so a subclass instance with the same reason
         // compares equal.
         return this.reason == that.reason;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   @Override
   public final String toString() {
      return Hashing.wrap(this.reason, "ConstraintsNotMet(reason=", ")");
   }
}
