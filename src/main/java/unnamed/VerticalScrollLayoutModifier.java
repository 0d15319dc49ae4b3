/*
 * Measures a single child with its height bound lifted. It then reports a height clipped to the
 * incoming maximum and hands placement to a PlacementLambda that holds the modifier, the placeable
 * and the clipped height. equals, hashCode and toString cover all four constructor values, so
 * modifiers with the same position object, offset, text and provider compare equal.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
   public final OffsetState scrollerPosition;
   public final int cursorOffset;
   public final TransformedText transformedText;
   public final QueryFactory textLayoutResultProvider;

   public VerticalScrollLayoutModifier(OffsetState scrollerPosition, int cursorOffset, TransformedText transformedText, QueryFactory textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalScrollLayoutModifier)) {
         return false;
      } else {
         VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier)other;
         // The scroller position is compared by reference, not with equals.
         if (this.scrollerPosition != modifier.scrollerPosition) {
            return false;
         } else if (this.cursorOffset != modifier.cursorOffset) {
            return false;
         } else if (!this.transformedText.equals(modifier.transformedText)) {
            return false;
         } else {
            return Objects2.equals(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, MeasurableItem measurable, long constraints) {
      // Integer.MAX_VALUE replaces a bound in the copied constraints, so the child can report a
      // height above the incoming maximum.
      Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
      // Example: a 500 px child under a 300 px maximum gives a 300 px layout, while the placeable
      // keeps its height of 500.
      int height = Math.min(placeable.height, Constraints.maxHeight(constraints));
      int width = placeable.width;
      return scope.layout(width, height, Alignment.Center, new PlacementLambda(this, placeable, height, (byte)4));
   }

   @Override
   public final int hashCode() {
      int hash = this.scrollerPosition.hashCode();
      // Each field is folded in with the usual multiply-by-31 pattern.
      int result = StringUtils3.combine(this.cursorOffset, hash * 31, 31);
      hash = this.transformedText.hashCode();
      result = (hash + result) * 31;
      hash = this.textLayoutResultProvider.hashCode();
      return result + hash;
   }

   @Override
   public final String toString() {
      OffsetState scrollerPosition = this.scrollerPosition;
      int cursorOffset = this.cursorOffset;
      TransformedText transformedText = this.transformedText;
      QueryFactory textLayoutResultProvider = this.textLayoutResultProvider;
      return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
   }

}
