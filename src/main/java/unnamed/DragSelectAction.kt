/*
 * Runs an endless pointer loop that turns press, move and release events into values written to
 * four MutableState holders owned by the caller. For variant 0, a session starts only on an
 * unconsumed press near the right edge. It then records the start position, the offset moved from
 * it, and a point clamped into a width-sized box. For any other variant, the holders serve instead
 * as an active flag, a start position and a running delta, and any pointer can drive the session.
 * Each session remembers one pointer id across events and resets its states once that pointer
 * reports not pressed.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun DensityScopeImpl.dragSelectAction(variant: Byte,
		density: Float,
		width: Float,
		position: MutableState<Any>,
		scrollOffset: MutableState<Any>,
		dragOffset: MutableState<Any>,
		visible: MutableState<Any>) {

    if (variant == (0).toByte()) {
        var selectedId: IdComparator? = null
        // This loop has no exit of its own and ends only when awaitLayout throws.
        while (true) {
            val event = awaitLayout(LoadMode.Initial)
            // The tracked id is looked up again in every event so the same finger stays followed.
            // A null session means no drag is active, and a fresh press may then start one.
            val session = if (selectedId != null) {
                val selectedValue = selectedId.value
                event.changes.find { IdComparator.equalsValue(it.id, selectedValue) }
            } else {
                null
            }

            if (session == null) {
                val pressed = event.changes.find { it.pressed && !it.consumed }
                if (pressed != null) {
                    val packedOffset = pressed.position
                    val bounds = size
                    // The size's high 32 bits hold the width as an integer. The pointer position
                    // instead packs float bits, with x high and y low.
                    val right = (bounds.packedValue shr 32).toInt().toFloat()
                    val pointerX = Float.fromBits((packedOffset shr 32).toInt())
                    // a drag only starts inside the strip between 64 and 16 units left of the right edge
                    if (right - 64.0f * density <= pointerX && pointerX <= right - 16.0f * density) {
                        selectedId = IdComparator(pressed.id)
                        visible.value = true
                        position.value = uf2(packedOffset)
                        scrollOffset.value = uf2(0L)

                        // Worked example: with right=1000, density=2, pointerX=900 and width=100,
                        // this gives 900-(1000-80)=-20. That plus center 50 makes minX=30. A
                        // pointer y of 300 on a height of 600 gives y=300-300+50=50.
                        val centerX = pointerX - ((bounds.packedValue shr 32).toInt() - density * 40.0f)
                        val center = width / 2.0f
                        val minX = ComposeUtilsKt.coerceInFloat(centerX + center, 0.0f, width)
                        val y = ComposeUtilsKt.coerceInFloat(Float.fromBits((packedOffset and 4294967295L).toInt())
                                - (bounds.packedValue and 4294967295L).toInt() / 2.0f + center, 0.0f, width)
                        OffsetStates.setPacked((minX.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L), dragOffset)
                    }
                }
            } else {
                val packedOffset = session.position
                if (session.pressed) {
                    OffsetStates.setPacked(uf2.f(packedOffset, (position.value as uf2).b), scrollOffset)

                    val centerX = Float.fromBits((packedOffset shr 32).toInt()) - ((size.packedValue shr 32).toInt() - 40.0f * density)
                    val center = width / 2.0f
                    val minX = ComposeUtilsKt.coerceInFloat(centerX + center, 0.0f, width)
                    val y = ComposeUtilsKt.coerceInFloat(Float.fromBits((packedOffset and 4294967295L).toInt())
                            - (size.packedValue and 4294967295L).toInt() / 2.0f + center, 0.0f, width)
                    OffsetStates.setPacked((y.toRawBits().toLong() and 4294967295L) or (minX.toRawBits().toLong() shl 32), dragOffset)
                } else {
                    // Any non-pressed report for the tracked pointer ends the session and forgets
                    // its id.
                    visible.value = false
                    scrollOffset.value = uf2(0L)
                    selectedId = null
                }
            }
        }
    } else {
        var selectedId: IdComparator? = null
        while (true) {
            val event = awaitLayout(LoadMode.Initial)
            val session = if (selectedId != null) {
                val selectedValue = selectedId.value
                // If the tracked pointer is gone, the first change takes over, so another finger
                // continues the session.
                event.changes.find { IdComparator.equalsValue(it.id, selectedValue) } ?: HomeComponents.firstOrNull(event.changes)
            } else {
                HomeComponents.firstOrNull(event.changes)
            }

            if (session != null) {
                val id = session.id
                val packedOffsetCur = session.position

                val x = ComposeUtilsKt.coerceInFloat(Float.fromBits((packedOffsetCur shr 32).toInt()) - density, 0.0f, width)
                // Both coordinates, y included, are clamped to the range 0 to width. toInt keeps
                // only the low 32 bits, where y lives.
                val y = ComposeUtilsKt.coerceInFloat(Float.fromBits(packedOffsetCur.toInt()) - density, 0.0f, width)

                val offsetId = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)

                OffsetStates.setPacked(offsetId, position)

                if (session.pressed) {
                    // The first pressed event marks the session active, stores the start position
                    // and writes a zero delta. Later pressed events write only the delta.
                    if (!(scrollOffset.value as Boolean)) {
                        selectedId = IdComparator(id)
                        scrollOffset.value = true
                        dragOffset.value = uf2(packedOffsetCur)
                        OffsetStates.setPacked(0L, visible)
                    } else {
                        // compute the delta from the start position
                        val diff = uf2.f(packedOffsetCur, (dragOffset.value as uf2).b)
                        val offset = diff
                        OffsetStates.setPacked(offset, visible)
                    }
                } else {
                    // A release from a pointer other than the tracked one leaves the session
                    // running.
                    if ((scrollOffset.value as Boolean) && IdComparator.equalsAny(id, selectedId)) {
                        scrollOffset.value = false
                        visible.value = uf2(0L)
                        selectedId = null
                    }
                }
            }
        }
    }

}
