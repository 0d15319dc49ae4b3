// VelocityTracker of a drag: the positions it was given (PositionBuffer) and the velocity they give, capped
// at a maximum; androidx's VelocityTracker does the estimation.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class PositionBuffer {
    val tracker = androidx.compose.ui.input.pointer.util.VelocityTracker()

    /** Adds a pointer position (packed Offset) at timeMillis. */
    fun addPosition(timeMillis: Long, position: Long) {
        tracker.addPosition(timeMillis, Offset(OffsetValue.x(position), OffsetValue.y(position)))
    }
}

class VelocityTracker {
    val buffer: Any = PositionBuffer()

    /** The velocity (packed, px/s) of the added positions, each axis capped by maximumVelocity's. */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val velocity = (buffer as PositionBuffer).tracker.calculateVelocity(
            Velocity(Velocities.x(maximumVelocity), Velocities.y(maximumVelocity))
        )
        return VelocityPacking.pack(velocity.x, velocity.y)
    }
}
