/*
 * Runs a decay fling along one axis and writes where it ends into a shared packed offset. One
 * component of the packed target is picked by the animatable's orientation and passed through
 * reverseIfNeeded to become the start velocity. The decay result goes through reverseIfNeeded
 * again. It is then packed into a new offset built from the value captured before the fling, with
 * the result in the slot for the current orientation. The shared offset is written only once,
 * after the decay has finished.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class OffsetAnimator(
    private val animatableArg: Animatable2,
    private val offsetValue: LongRef,
    private val targetArg: Long,
) {

    suspend fun run(animSource: AnimationState) {
        // The decay state is built from the animatable and the given animation source before any
        // velocity is worked out.
        val decayAnimationState = DecayAnimationState(this.animatableArg, animSource)

        this.animatableArg
            .let { animatable ->
                val isHorizontal = animatable.orientation == Orientation.Horizontal
                // targetArg holds both axes, so only the x part is used for horizontal scrolling
                // and only the y part otherwise.
                val componentValue = if (isHorizontal) {
                    OffsetValue.x(targetArg)
                } else {
                    OffsetValue.y(targetArg)
                }

                animatable.reverseIfNeeded(componentValue)
                    .let { velocity ->
                        val currentOffset = offsetValue.value

                        decayAnimationState
                            .let { decayAnimationState ->
                                val decayState = animatable.decay
                                    .animateDecay(decayAnimationState, velocity)

                                // The orientation is read again once the decay has finished.
                                fun Float.toOffset(): Long {
                                    return if (animatable.orientation == Orientation.Horizontal) {
                                        OffsetValue.copy(
                                            currentOffset,
                                            this,
                                            0.0f,
                                            2,
                                        )
                                    } else {
                                        OffsetValue.copy(
                                            currentOffset,
                                            0.0f,
                                            this,
                                            1,
                                        )
                                    }
                                }

                                // The decay's end value is written into the shared offset exactly
                                // once, after animateDecay returns.
                                offsetValue.value = animatable
                                    .reverseIfNeeded(
                                        decayState
                                    )
                                    .toOffset()
                            }
                    }
            }
    }
}
