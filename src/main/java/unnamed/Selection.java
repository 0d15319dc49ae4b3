/*
 * Value type for a text selection, given by a start anchor, an end anchor and a flag saying
 * whether the handles are crossed. Equality, hashing and toString are all based on these three
 * fields.
 */
package unnamed;

public final class Selection {
   public final boolean handlesCrossed;
   public final AnchorInfo start;
   public final AnchorInfo end;

   public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   /**
    * Each set bit of mask keeps the matching field from selection instead of the argument: bit 1
    * keeps start, bit 2 keeps end, bit 4 keeps handlesCrossed. For example, mask 5 keeps start and
    * handlesCrossed and takes the new end.
    */
   public static Selection copy(Selection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
      AnchorInfo newStart = start;
      if ((mask & 1) != 0) {
         newStart = selection.start;
      }

      AnchorInfo newEnd = end;
      if ((mask & 2) != 0) {
         newEnd = selection.end;
      }

      boolean newHandlesCrossed = handlesCrossed;
      if ((mask & 4) != 0) {
         newHandlesCrossed = selection.handlesCrossed;
      }

      return new Selection(newStart, newEnd, newHandlesCrossed);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Selection)) {
         return false;
      } else {
         Selection selection = (Selection)other;
         if (!Objects2.areEqual(this.start, selection.start)) {
            return false;
         } else if (!Objects2.areEqual(this.end, selection.end)) {
            return false;
         } else {
            return this.handlesCrossed == selection.handlesCrossed;
         }
      }
   }

   /**
    * Combines the three fields with multiplier 31, using the same fields as equals. start and end
    * must be non-null here, or hashCode throws NullPointerException.
    */
   public final int hashCode() {
      int startHash = this.start.hashCode();
      int endHash = this.end.hashCode();
      return Boolean.hashCode(this.handlesCrossed) + (startHash * 31 + endHash) * 31;
   }

   public final String toString() {
      AnchorInfo start = this.start;
      AnchorInfo end = this.end;
      boolean handlesCrossed = this.handlesCrossed;
      StringBuilder builder = new StringBuilder("Selection(start=");
      builder.append(start);
      builder.append(", end=");
      builder.append(end);
      builder.append(", handlesCrossed=");
      builder.append(handlesCrossed);
      builder.append(")");
      return builder.toString();
   }
}
