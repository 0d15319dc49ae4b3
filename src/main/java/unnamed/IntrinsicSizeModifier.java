/*
 * Enforces an optional minimum width and height on one child. Each minimum is a float converted to
 * pixels through the density scope, and NaN means no minimum on that axis. The four intrinsic
 * queries return the child's answer raised to the minimum. measure raises a zero incoming minimum
 * constraint to the minimum, capped at the incoming maximum, then reports the child's own measured
 * size.
 */
package unnamed;

public final class IntrinsicSizeModifier extends TagNode implements LayoutMeasureNode {
   public float minWidth;
   public float minHeight;

   @Override
   public final int minIntrinsicWidth(DensityScope density, MeasurableChild measurable, int height) {
      int maxWidth = measurable.minIntrinsicWidth(height);
      int minSize;
      // With minWidth rounding to 48 px and a child answer of 30, the result is 48; a child answer
      // of 60 stays 60.
      if (!Float.isNaN(this.minWidth)) {
         minSize = density.roundToPx(this.minWidth);
      } else {
         minSize = 0;
      }

      return maxWidth < minSize ? minSize : maxWidth;
   }

   @Override
   public final MeasuredLayout measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
      int newMinWidth;
      // Only a zero minimum width is raised, so a non-zero minimum from the parent wins. Negative
      // pixels clamp to 0 and the value is capped at the maximum: 48 px against a maximum of 40
      // gives 40, and against 100 gives 48.
      if (!Float.isNaN(this.minWidth) && Constraints.minWidth(constraints) == 0) {
         int minWidthPx = scope.roundToPx(this.minWidth);
         newMinWidth = Constraints.maxWidth(constraints);
         if (minWidthPx < 0) {
            minWidthPx = 0;
         }
         if (minWidthPx <= newMinWidth) {
            newMinWidth = minWidthPx;
         }
      } else {
         newMinWidth = Constraints.minWidth(constraints);
      }

      int newMaxWidth = Constraints.maxWidth(constraints);
      int newMinHeight;
      if (!Float.isNaN(this.minHeight) && Constraints.minHeight(constraints) == 0) {
         int minHeightPx = scope.roundToPx(this.minHeight);
         newMinHeight = Constraints.maxHeight(constraints);
         if (minHeightPx < 0) {
            minHeightPx = 0;
         }
         if (minHeightPx <= newMinHeight) {
            newMinHeight = minHeightPx;
         }
      } else {
         newMinHeight = Constraints.minHeight(constraints);
      }

      // Maximum bounds pass through unchanged; only the two minimums can differ from the incoming
      // constraints.
      StyledPdfDocument placeable = measurable.measure(
         Constraints.make(newMinWidth, newMaxWidth, newMinHeight, Constraints.maxHeight(constraints))
      );
      int measuredWidth = placeable.width;
      int measuredHeight = placeable.height;
      PlacementBlock placementBlock = new PlacementBlock(placeable, (byte)13);
      // The layout takes the child's measured width and height, so this node adds no size beyond
      // what the child chose.
      return scope.layout(measuredWidth, measuredHeight, EmptyMaps.EMPTY, placementBlock);
   }

   @Override
   public final int minIntrinsicHeight(DensityScope density, MeasurableChild measurable, int width) {
      int maxHeight = measurable.minIntrinsicHeight(width);
      int minSize;
      if (!Float.isNaN(this.minHeight)) {
         minSize = density.roundToPx(this.minHeight);
      } else {
         minSize = 0;
      }

      return maxHeight < minSize ? minSize : maxHeight;
   }

   @Override
   public final int maxIntrinsicWidth(DensityScope density, MeasurableChild measurable, int height) {
      int maxWidth = measurable.maxIntrinsicWidth(height);
      int minSize;
      if (!Float.isNaN(this.minWidth)) {
         minSize = density.roundToPx(this.minWidth);
      } else {
         minSize = 0;
      }

      return maxWidth < minSize ? minSize : maxWidth;
   }

   @Override
   public final int maxIntrinsicHeight(DensityScope density, MeasurableChild measurable, int width) {
      int maxHeight = measurable.maxIntrinsicHeight(width);
      int minSize;
      if (!Float.isNaN(this.minHeight)) {
         minSize = density.roundToPx(this.minHeight);
      } else {
         minSize = 0;
      }

      return maxHeight < minSize ? minSize : maxHeight;
   }
}
