/*
 * Layout lambda that measures its child with the given constraints and lays itself out at a chosen
 * size. In lookahead passes the size is the measured size only while the predicate accepts the
 * current state, and is 0×0 otherwise. Main passes always use the measured size. Placement is
 * handed to a `PlaceBlock` wrapping the measured result.
 */
package unnamed;

import unnamed.EmptyMap;
import kotlin.jvm.functions.Function1;

public final class SelectionMapper extends ByteNumber implements ThreeArgLambda {
   public final Function1 predicate;
   public final StateContainer stateHolder;

   public SelectionMapper(Function1 p, StateContainer state) {
      super(3);
      this.predicate = p;
      this.stateHolder = state;
   }

   @Override
   public final Object invoke(Object scope, Object constraints, Object contextNode) {
      LayoutScope layoutScope = (LayoutScope)scope;
      // By role, the second argument is the measurable and the third holds the constraints.
      StyledPdfDocument locations = ((MeasurableNode)constraints).measure(((Constraints)contextNode).value);
      long packedSize;
      if(layoutScope.isLookahead()) {
         Object stateValue = this.stateHolder.state.getValue();
         if(!((Boolean)this.predicate.invoke(stateValue)).booleanValue()) {
            // Only a lookahead pass with a rejected state reports 0×0.
            packedSize = 0L;
         } else {
            // Width goes in the high half and height in the low half: 100×50 unpacks below as 100
            // and 50.
            packedSize = (long)locations.width << 32 | locations.height & 4294967295L;
         }
      } else {
         packedSize = (long)locations.width << 32 | locations.height & 4294967295L;
      }

      int componentWidth = (int)(packedSize >> 32);
      int componentHeight = (int)(4294967295L & packedSize);
      PlaceBlock action = new PlaceBlock(locations, (byte)0);
      // Passes an empty alignment-line map.
      return layoutScope.layout(componentWidth, componentHeight, EmptyMap.INSTANCE, action);
   }
}
