/*
 * Layout measure policies chosen by a kind byte and exposed as eight shared instances; measure
 * switches on the kind to size the layout and pick a placement block. Some kinds size from the
 * children, measuring every child with the incoming constraints and taking the widest width and
 * the tallest height. Others ignore the children and take the constraint minimums or maximums.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy implements Icon2 {
   public static final IntrinsicMeasurePolicy STACK = new IntrinsicMeasurePolicy((byte)0);
   public static final IntrinsicMeasurePolicy OVERLAY = new IntrinsicMeasurePolicy((byte)1);
   public static final IntrinsicMeasurePolicy MIN_SIZE_STACK = new IntrinsicMeasurePolicy((byte)2);
   public static final IntrinsicMeasurePolicy MAX_SIZE_EMPTY = new IntrinsicMeasurePolicy((byte)3);
   public static final IntrinsicMeasurePolicy MIN_SIZE_EMPTY = new IntrinsicMeasurePolicy((byte)4);
   /**
    * Placement shared by the minimum-size empty kind, so that case allocates no new block per
    * call.
    */
   public static final JoinFormatter MIN_SIZE_PLACEMENT = new JoinFormatter((byte)28);
   public static final IntrinsicMeasurePolicy MAX_SIZE_SPACER = new IntrinsicMeasurePolicy((byte)5);
   public static final IntrinsicMeasurePolicy WRAP_STACK = new IntrinsicMeasurePolicy((byte)6);
   public static final IntrinsicMeasurePolicy BOUNDED_MIN_SIZE = new IntrinsicMeasurePolicy((byte)7);
   public final byte kind;

   public IntrinsicMeasurePolicy(byte kind) {
      this.kind = kind;
   }

   @Override
   public final LayoutOutcome measure(LayoutScope scope, List measurables, long constraints) {
      byte kind = this.kind;
      // Only one case runs per call, so index starts at 0 in every case that uses it.
      int index = 0;
      EmptyAlignments alignments = EmptyAlignments.INSTANCE;
      switch (kind) {
         case 0: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            int width = 0;
            int height = 0;
            // Example: children measuring 40x10 and 20x30 give a 40x30 layout.
            for (int i = 0; i < size; i++) {
               StyledPdfDocument placed = ((MeasurableItem)measurables.get(i)).measure(constraints);
               width = Math.max(width, placed.width);
               height = Math.max(height, placed.height);
               placeables.add(placed);
            }

            // Without children the layout takes the largest allowed size
            if (measurables.isEmpty()) {
               width = Constraints.maxWidth(constraints);
               height = Constraints.maxHeight(constraints);
            }

            return scope.layout(width, height, alignments, new PlaceBlock(placeables, (byte)0));
         }
         case 1: {
            int size = measurables.size();
            LayoutOutcome outcome;
            // Zero children give a 0x0 layout with the empty placement, and one child gives
            // exactly its size. Two or more take the per-axis maximum as kind 0 does, but without
            // kind 0's fallback to the maximum constraints.
            if (size != 0) {
               if (size != 1) {
                  ArrayList placeables = new ArrayList<>(measurables.size());
                  int count = measurables.size();
                  int width = 0;
                  int height = 0;
                  for (; index < count; index++) {
                     StyledPdfDocument placed = ((MeasurableItem)measurables.get(index)).measure(constraints);
                     width = Math.max(width, placed.width);
                     height = Math.max(height, placed.height);
                     placeables.add(placed);
                  }

                  outcome = scope.layout(width, height, alignments, new PlaceBlock(placeables, (byte)1));
               } else {
                  StyledPdfDocument placed = ((MeasurableItem)measurables.get(0)).measure(constraints);
                  outcome = scope.layout(placed.width, placed.height, alignments, new PlaceBlock(placed, (byte)0));
               }
            } else {
               outcome = scope.layout(0, 0, alignments, ValueMapper.EMPTY);
            }

            return outcome;
         }
         case 2: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (; index < size; index++) {
               placeables.add(((MeasurableItem)measurables.get(index)).measure(constraints));
            }

            // The children are measured, but the layout reports the minimum constraints whatever
            // size the children have.
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignments, new PlaceBlock(placeables, (byte)1));
         }
         case 3:
            // Kinds 3 and 5 never measure the children and fill the maximum constraints; they
            // differ only in the placement block.
            return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), alignments, new PlaceBlock((byte)24));
         case 4:
            // Minimum constraints, with no children measured.
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignments, MIN_SIZE_PLACEMENT);
         case 5:
            return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), alignments, new PlaceBlock((byte)23));
         // Same per-axis maximum as kind 0, but no children yields 0x0.
         case 6: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            int width = 0;
            int height = 0;
            for (; index < size; index++) {
               StyledPdfDocument placed = ((MeasurableItem)measurables.get(index)).measure(constraints);
               width = Math.max(width, placed.width);
               height = Math.max(height, placed.height);
               placeables.add(placed);
            }

            return scope.layout(width, height, alignments, new PlaceBlock(placeables, (byte)5));
         }
         default:
            // Kind 7 and any other kind: each axis takes its minimum when bounded and 0 otherwise,
            // because index is still 0 here. Example: a bounded width with minimum 10 and an
            // unbounded height give 10x0.
            return scope.layout(
               Constraints.hasBoundedWidth(constraints) ? Constraints.minWidth(constraints) : 0,
               Constraints.hasBoundedHeight(constraints) ? Constraints.minHeight(constraints) : index,
               alignments,
               new PlaceBlock((byte)20)
            );
      }
   }
}
