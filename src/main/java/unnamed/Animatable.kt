// The app's stand-in for Compose's Animatable: the animated value lives in a state cell (reads subscribe the
// composition), and the Animatable is itself a State of that value. animateTo and snapTo jump to the target at
// once; no frames are run.
package unnamed

import androidx.compose.runtime.State

open class Animatable @JvmOverloads constructor(
    initialValue: Any?,
    @JvmField val typeConverter: Any? = null,
    @JvmField val visibilityThreshold: Any? = null,
    mask: Int = 0
) : State<Any?> {
    constructor(initialValue: Float) : this(initialValue as Any?, null, null, 0)

    /** The animation state holding the value (what the compiled code reads as the animation's state). */
    @JvmField val state: AnimState = AnimState(initialValue)

    /** The same state as the button elevation code reads it. */
    @JvmField val valueState: AnimState = state

    /** The value the last animateTo or snapTo asked for. */
    @JvmField var targetValue: Any? = initialValue

    /** The colour a colour-animating node keeps here (pull-refresh indicator). */
    @JvmField var color: Long = Color2.UNSPECIFIED

    @JvmField var transition: ColorTransition? = null

    // getValue(): AnimState's Java field `value` (the cell itself) would shadow the property.
    override val value: Any?
        get() = state.getValue()

    /** The value without subscribing the composition. */
    fun peek(): Any? = state.peek()

    /** The value kept within the bounds; no bounds are set, so the value itself. */
    fun clamp(value: Any?): Any? = value

    /** Never true: changes are applied at once. */
    fun isAnimating(): Boolean = false

    fun isRunning(): Boolean = false

    fun hasColor(): Boolean = color != Color2.UNSPECIFIED

    /** Jumps to the target value. */
    fun snap(target: Any?): Any {
        targetValue = target
        state.setValue(target)
        return kotlin.Unit
    }

    suspend fun animateTo(target: Any?, animationSpec: Any? = null): Any = snap(target)

    suspend fun snapTo(target: Any?): Any = snap(target)

    suspend fun stop(): Any = kotlin.Unit
}
