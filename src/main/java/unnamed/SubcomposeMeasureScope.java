/*
 * Measure scope for subcomposition. Unit conversions and layout calls go to the density object
 * taken from SubcomposeState, except dpToPx and pxToDp, which multiply or divide by the density
 * here. subcompose does the slot bookkeeping. It reuses a node below the reuse limit, or else
 * records the slot id in the approach list, then composes a new node or moves an existing one to
 * the end of the root's children. It then flags every child delegate for an approach measure and
 * returns the delegates.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class SubcomposeMeasureScope implements DensityMeasureScope, MeasureScope {
    public final SubcomposeState state;
    public final LayoutDensity density;

    public SubcomposeMeasureScope(SubcomposeState subcomposeLayoutState) {
        this.state = subcomposeLayoutState;
        // The density object is captured once, so replacing state.density later does not reach
        // this scope.
        this.density = subcomposeLayoutState.density;
    }

    @Override
    public final float dpToPx(float f) {
        // With density 2.5, 16 dp gives 40 px.
        return this.density.getDensity() * f;
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        // This overload passes null for the extra function argument of the five-argument layout.
        return this.density.layout(i, i2, map, null, function1);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float toPx(long j) {
        return this.density.toPx(j);
    }

    @Override
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final float pxToDpInt(int i) {
        return this.density.pxToDpInt(i);
    }

    @Override
    public final float pxToDp(float f) {
        // The inverse of dpToPx: 40 px at density 2.5 gives 16 dp.
        return f / this.density.getDensity();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.density.layout(i, i2, map, function1, function12);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.spToPx(j);
    }

    @Override
    public final List subcompose(Function2 suspendFunction2, Object obj) {
        SubcomposeState subcomposeState = this.state;
        LayoutNode layoutNode = subcomposeState.rootNode;
        IndexMap indexMap = subcomposeState.slotIdToNode;
        LayoutNode layoutNode2 = (LayoutNode) indexMap.get(obj);
        // Fast path: a node already mapped to this slot id whose index among the root's children
        // is below reuseLimit returns its measurables, and none of the approach bookkeeping below
        // runs.
        if (layoutNode2 != null && ((MutableVector) ((VectorList) layoutNode.getChildren()).vector).indexOf(layoutNode2) < subcomposeState.reuseLimit) {
            return layoutNode2.getMeasurables();
        }
        IndexMap indexMap2 = subcomposeState.slotIdToContentType;
        IndexMap indexMap3 = subcomposeState.activeSlotIdToNode;
        MutableVector nodeVector = subcomposeState.slotIdList;
        // Precondition: the approach index can never run past the end of slotIdList.
        if (nodeVector.size < subcomposeState.currentApproachIndex) {
            ThrowHelpers.throwIllegalArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutNode layoutNode3 = (LayoutNode) indexMap.get(obj);
        int vectorContentSize2 = nodeVector.size;
        int i = subcomposeState.currentApproachIndex;
        // At the end, the slot id is appended; otherwise it overwrites the entry at the index. For
        // example, with size 3 and index 1, entry 1 is replaced and the index becomes 2.
        if (vectorContentSize2 == i) {
            nodeVector.add(obj);
        } else {
            Object[] objArr = nodeVector.content;
            Object obj2 = objArr[i];
            objArr[i] = obj;
        }
        subcomposeState.currentApproachIndex++;
        // Three cases. If the id is not active and has no node, a new slot is composed and its
        // content type recorded. If the id is not active but has a node, that node is activated.
        // If the id is already active, only the state checks below run.
        if (!indexMap3.containsKey(obj) && layoutNode3 == null) {
            subcomposeState.composeSlot(obj, suspendFunction2, false);
            indexMap2.put(obj, subcomposeState.getContentType(obj));
        } else {
            if (!indexMap3.containsKey(obj) && layoutNode3 != null) {
                int vectorContentSize3 = ((MutableVector) ((VectorList) layoutNode.getChildren()).vector).indexOf(layoutNode3);
                // The node moves to the end of the root's children. It then goes from slotIdToNode
                // to activeSlotIdToNode, and the move is counted.
                subcomposeState.moveNode(vectorContentSize3, ((MutableVector) ((VectorList) layoutNode.getChildren()).vector).size);
                subcomposeState.moveCount++;
                indexMap.remove(obj);
                indexMap3.put(obj, layoutNode3);
                indexMap2.put(obj, subcomposeState.getContentType(obj));
                if (layoutNode.needsRemeasure()) {
                    subcomposeState.trimReusable();
                }
            }
            // If the active node's state is loading, it is recomposed; if the state holds a
            // config, that state is disposed.
            LayoutNode layoutNode4 = (LayoutNode) indexMap3.get(obj);
            RequestState requestState = layoutNode4 != null ? (RequestState) subcomposeState.nodeStates.get(layoutNode4) : null;
            if (requestState != null && requestState.loading) {
                subcomposeState.composeNode(layoutNode4, obj, false, suspendFunction2);
            }
            if ((requestState != null ? requestState.config : null) != null) {
                subcomposeState.disposeNodeState(requestState, true);
            }
        }
        // Looked up again, because composeSlot may have just added the active node.
        LayoutNode layoutNode5 = (LayoutNode) indexMap3.get(obj);
        if (layoutNode5 != null) {
            List childDelegates = layoutNode5.layoutDelegate.measureDelegate.getChildDelegates();
            VectorList nodeList = (VectorList) childDelegates;
            int size = ((MutableVector) nodeList.vector).size;
            // Each child delegate has approachRequested set before the list is returned.
            for (int index = 0; index < size; index++) {
                ((ChildMeasureDelegate) nodeList.get(index)).measureState.approachRequested = true;
            }
            return childDelegates;
        }
        // With no active node for the id, the result is an empty list.
        return EmptyList.INSTANCE;
    }
}
