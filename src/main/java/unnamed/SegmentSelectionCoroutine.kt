/*
 * Handles one press-and-drag gesture on a control split into equal-width segments. It waits for
 * the first touch, maps its x position to a segment index, then follows that pointer until
 * release. Along the way it writes drag state, the touch position and a fractional position into
 * the shared holders. The selection moves only when the press starts on the selected segment and
 * passes the touch slop. Index changes trigger view feedback and onSegmentSelected during the
 * drag, and the final index is reported on release. All drag state is reset when the gesture ends.
 */
package unnamed

import android.view.View
import kotlin.math.abs
import kotlin.math.floor

class SegmentSelectionCoroutine(
    val segments: List<*>,
    val isSelectionEnabled: Boolean,
    val progressProvider: Animatable,
    val view: View,
    val onSegmentSelected: Function1<Int, Unit>,
    val isDragging: ValueHolder2,
    val anchorOffset: ValueHolder2,
    val touchOffset: ValueHolder2,
    val dragOffset: ValueHolder2,
    val segmentIndexState: IntStateHolder,
    val hasDragged: ValueHolder2,
    val selectedIndexState: ValueHolder2,
    val isSegmentSelected: ValueHolder2,
    val fractionState: ValueHolder2,
    val isSelectedState: ValueHolder2,
    val lastSegmentState: IntStateHolder
) {
    /** The compiled coroutine-lambda form (CoroutinePointerHandler): the trailing continuation is not kept. */
    constructor(
        segments: List<*>, isSelectionEnabled: Boolean, progressProvider: Animatable, view: View,
        onSegmentSelected: Function1<Int, Unit>, isDragging: ValueHolder2, anchorOffset: ValueHolder2,
        touchOffset: ValueHolder2, dragOffset: ValueHolder2, segmentIndexState: IntStateHolder, hasDragged: ValueHolder2,
        selectedIndexState: ValueHolder2, isSegmentSelected: ValueHolder2, fractionState: ValueHolder2,
        isSelectedState: ValueHolder2, lastSegmentState: IntStateHolder, continuation: kotlin.coroutines.Continuation<*>?
    ) : this(
        segments, isSelectionEnabled, progressProvider, view, onSegmentSelected, isDragging, anchorOffset, touchOffset,
        dragOffset, segmentIndexState, hasDragged, selectedIndexState, isSegmentSelected, fractionState, isSelectedState,
        lastSegmentState
    )

    suspend fun invoke(scope: DensityScopeImpl) {
        val selectedSegment = LoadingSource.awaitFirstDown(scope, false, ReadOnlyIterator.Initial) as SegmentInfo?
        val packedSize = scope.layout.packedSize
        val startingOffset = selectedSegment!!.position

        // Sizes and offsets are packed: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
        val segmentWidth = (packedSize shr 32).toInt().toFloat() / segments.size
        // Touch x is divided by the segment width, floored and clamped. With 100 px segments, x
        // 250 gives index 2. An x at the right edge (300) would give 3 and is clamped to 2.
        val index = MathUtils.clampInt(
            floor(Float.fromBits((startingOffset shr 32).toInt()) / segmentWidth).toInt(),
            0,
            segments.size - 1
        )

        isDragging.value = true
        anchorOffset.value = OffsetValue(startingOffset)
        touchOffset.value = OffsetValue(startingOffset)
        dragOffset.value = OffsetValue(0L)
        segmentIndexState.intValue = index
        hasDragged.value = false

        var isActive = true
        // A drag moves the selection only when selection is enabled and the press lands on the
        // selected segment. Otherwise isSegmentSelected stays false and the drag is only tracked.
        if (!(isSelectionEnabled && index == (selectedIndexState.value as Number).toInt())) {
            isActive = false
        }
        isSegmentSelected.value = isActive

        fractionState.value = (progressProvider.value as Number).toFloat()
        val selected = isSegmentSelected.value as Boolean
        isSelectedState.value = selected

        while (true) {
            val event = scope.awaitEvent(ReadOnlyIterator.Initial) as TouchEvent
            // Follow the pointer that started the gesture; stop once it is gone.
            val change = event.changes.firstOrNull {
                PointerIds.areEqual((it as SegmentInfo).id, selectedSegment.id)
            } as SegmentInfo? ?: break

            val position = change.position
            // The pointer is clamped into the layout bounds before being stored as touchOffset. A
            // finger dragged past an edge therefore still maps to the first or last segment.
            val x = MathUtils.clampFloat(
                Float.fromBits((position shr 32).toInt()),
                0.0f,
                (scope.layout.packedSize shr 32).toInt().toFloat()
            )
            val y = MathUtils.clampFloat(
                Float.fromBits((position and 0xffffffffL).toInt()),
                0.0f,
                (scope.layout.packedSize and 0xffffffffL).toInt().toFloat()
            )
            StateUtils.setOffset(
                (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                touchOffset
            )

            if (change.pressed) {
                // dragOffset is measured from the initial down position, so the slop check uses
                // the total movement rather than the last step.
                val delta = OffsetValue.minus(position, (anchorOffset.value as OffsetValue).packedValue)
                dragOffset.value = OffsetValue(delta)
                // The gesture counts as a drag once it moves past the touch slop on either axis.
                if (abs(Float.fromBits(((dragOffset.value as OffsetValue).packedValue shr 32).toInt())) >
                    scope.viewConfiguration().touchSlop() ||
                    abs(Float.fromBits(((dragOffset.value as OffsetValue).packedValue and 0xffffffffL).toInt())) >
                    scope.viewConfiguration().touchSlop()
                ) {
                    hasDragged.value = true
                }
                if (isSegmentSelected.value as Boolean && hasDragged.value as Boolean) {
                    // Subtracting 0.5 puts segment centres on whole numbers. With 100 px segments,
                    // x 150 (centre of segment 1) gives 1.0, and x 240 gives 1.9, which rounds to
                    // index 2.
                    val fraction = MathUtils.clampFloat(
                        Float.fromBits(((touchOffset.value as OffsetValue).packedValue shr 32).toInt()) / segmentWidth - 0.5f,
                        0.0f,
                        (segments.size - 1).toFloat()
                    )
                    fractionState.value = fraction
                    val newIndex = MathUtils.clampInt(Utils.roundToInt(fraction), 0, segments.size - 1)
                    segmentIndexState.intValue = newIndex
                    // lastSegmentState holds the last index reported, so feedback and the callback
                    // fire once per change of index rather than on every move.
                    if (newIndex != lastSegmentState.intValue) {
                        lastSegmentState.intValue = newIndex
                        ViewFeedback.perform(view, FeedbackType.Segment)
                        onSegmentSelected(newIndex)
                    }
                    change.consume()
                }
            } else {
                // On release, a selection drag reports its rounded final index unless it equals
                // selectedIndexState. A press without a drag ends with no callback.
                if (isSegmentSelected.value as Boolean && hasDragged.value as Boolean) {
                    val newIndex = MathUtils.clampInt(
                        Utils.roundToInt((fractionState.value as Number).toFloat()),
                        0,
                        segments.size - 1
                    )
                    if (newIndex != (selectedIndexState.value as Number).toInt()) {
                        onSegmentSelected(newIndex)
                    }
                }
                break
            }
        }

        // This reset runs whether the loop ended by release or by the pointer disappearing. A
        // segmentIndexState of -1 lies outside the valid index range.
        isDragging.value = false
        dragOffset.value = OffsetValue(0L)
        isSegmentSelected.value = false
        segmentIndexState.intValue = -1
    }
}
