/*
 * Places the children from startIndex up to but not including endIndex when invoked with a
 * placement scope. Each child's offset comes from the ArrangementInfo in its own parent data if
 * there is one, and otherwise from the column spec's default. That offset is added to a base read
 * from indices. The other coordinate comes from sizes, which is indexed relative to startIndex.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColumnPlacer implements Function1 {
   public final int[] indices;
   public final int indexOffset;
   public final int startIndex;
   public final int endIndex;
   public final Placeable[] items;
   public final ColumnSpec layoutSpec;
   public final int spacing;
   public final int[] sizes;

   public ColumnPlacer(int[] indices, int indexOffset, int startIndex, int endIndex, Placeable[] items, ColumnSpec layoutSpec, int spacing, LayoutDirection layoutDirection, int[] sizes) {
      this.indices = indices;
      this.indexOffset = indexOffset;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.items = items;
      this.layoutSpec = layoutSpec;
      this.spacing = spacing;
      this.sizes = sizes;
   }

   @Override
   public final Object invoke(Object value) {
      PlacedDrawable scope = (PlacedDrawable)value;
      int[] indices = this.indices;
      int base;
      // With no indices array every child starts from base 0; otherwise indexOffset selects the
      // base, so it must be a valid index into indices.
      if (indices != null) {
         base = indices[this.indexOffset];
      } else {
         base = 0;
      }

      int first = this.startIndex;

      // sizes is read at index - first, so it needs at least endIndex - startIndex entries; an
      // empty range places nothing.
      for(int index = first; index < this.endIndex; ++index) {
         Placeable item = this.items[index];
         Object parentData = item.getParentData();
         ColumnParentData data;
         if (parentData instanceof ColumnParentData) {
            data = (ColumnParentData)parentData;
         } else {
            data = null;
         }

         ArrangementInfo own;
         if (data != null) {
            own = data.arrangement;
         } else {
            own = null;
         }

         // the item's own arrangement wins over the column's default
         ArrangementInfo arrangement;
         if (data == null) {
            arrangement = this.layoutSpec.arrangement;
         } else if (data.arrangement != null) {
            arrangement = own;
         } else {
            arrangement = this.layoutSpec.arrangement;
         }

         int size = item.$();
         // Example: if arrange returns 4 and base is 10, the last value passed to drawAt is 14.
         int offset = arrangement.arrangement.arrange(size, this.spacing);
         PlacedDrawable.drawAt(scope, item, this.sizes[index - first], base + offset);
      }

      return Unit.INSTANCE;
   }
}
