/*
 * Layout modifier that may let its content measure wider than the incoming maximum width and then
 * clips the reported width back to that maximum. Placement is handed to an xf0 built from this
 * modifier, the scope, the placeable and the clipped width. Equality and hashing cover all four
 * fields, with scrollerPosition compared by reference and textLayoutResultProvider compared
 * through StringUtils3.m.
 */
package unnamed;

import unnamed.EmptyMap;

public final class HorizontalScrollModifier implements vu1 {
   public final OffsetState scrollerPosition;
   public final int cursorOffset;
   public final TransformedText transformedText;
   public final QueryFactory textLayoutResultProvider;

   public HorizontalScrollModifier(OffsetState scrollerPosition, int cursorOffset, TransformedText transformedText, QueryFactory textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HorizontalScrollModifier) {
            HorizontalScrollModifier that = (HorizontalScrollModifier)other;
            // scrollerPosition is compared by reference, not with equals.
            if (this.scrollerPosition != that.scrollerPosition) {
               return false;
            } else if (this.cursorOffset == that.cursorOffset
               && this.transformedText.equals(that.transformedText)
               && StringUtils3.m(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final l62 f(m62 scope, f62 measurable, long constraints) {
      long original;
      // mMnNpP receives the maximum height, and its result is compared with the maximum width.
      // When the result reaches that width, the constraints are copied with Integer.MAX_VALUE
      // passed as the width bound. original keeps the incoming constraints for clipping.
      if (measurable.mMnNpP(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
         original = constraints;
      } else {
         original = constraints;
         constraints = Constraints.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
      }

      kq2 placeable = measurable.f(constraints);
      // The reported width is clipped to the incoming maximum while the full height is kept; for
      // example, content 500 wide under a maximum of 300 reports 300.
      int width = Math.min(placeable.f, Constraints.maxWidth(original));
      int height = placeable.g;
      xf0 placement = new xf0(this, scope, placeable, width, (byte)2);
      return scope.L(width, height, EmptyMap.INSTANCE, placement);
   }

   @Override
   public final int hashCode() {
      return (this.transformedText.hashCode() + OffsetUpdater.e(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31
         + this.textLayoutResultProvider.hashCode();
   }

   @Override
   public final String toString() {
      // The label reads HorizontalScrollLayoutModifier rather than this class's name.
      return "HorizontalScrollLayoutModifier(scrollerPosition="
         + this.scrollerPosition
         + ", cursorOffset="
         + this.cursorOffset
         + ", transformedText="
         + this.transformedText
         + ", textLayoutResultProvider="
         + this.textLayoutResultProvider
         + ")";
   }
}
