/*
 * Describes a fixed overflow setup for a flow layout. equals treats all instances as equal, and
 * hashCode and toString reflect the constant Clip type with two zero minimums.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class FlowLayoutOverflowState {
   /**
    * For each non-null f62, passes the max height of the horizontal main-axis constraints to m3n4,
    * feeds m3n4's result to tTuUvV, and packs the two ints through uo1.b.
    */
   public final void measureOverflow(f62 first, f62 second, long constraints) {
      long mainAxisConstraints = bn1.l(constraints, Orientation.Horizontal);
      if (first != null) {
         int totalLines = first.m3n4(Constraints.maxHeight(mainAxisConstraints));
         int primaryAxisSizes = first.tTuUvV(totalLines);
         long packed = uo1.b(totalLines, primaryAxisSizes);
         new uo1(packed);
      }
      if(second != null) {
         int totalLines = second.m3n4(Constraints.maxHeight(mainAxisConstraints));
         int primaryAxisSizes = second.tTuUvV(totalLines);
         long packed = uo1.b(totalLines, primaryAxisSizes);
         new uo1(packed);
      }
   }
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof FlowLayoutOverflowState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the result is ri2.e's value alone.
        int hashcode = ri2.e(0, sz0.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + hashcode;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(" + "type=" + sz0.Clip + ", minLinesToShowCollapse=" + 0 + ", minCrossAxisSizeToShowCollapse=" + 0 + ')';
    }
}
