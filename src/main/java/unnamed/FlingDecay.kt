// A fling behaviour as the scrolling logic calls it: flings from velocity in the scroll scope and returns
// the velocity left over.
package unnamed

interface FlingDecay {
    suspend fun animateDecay(scope: DecayAnimationState, initialVelocity: Float): Float
}
