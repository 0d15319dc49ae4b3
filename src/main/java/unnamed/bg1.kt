// R8-merged statics: Kotlin's listOf / lastIndex, kotlinx's Flow.first(predicate), Compose's Card and
// mutableFloatStateOf, the floating bar's show / hide, and the shared card contents and shape.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object bg1 {
    @JvmField val j: ComposableBlock = ComposableBlock(0, false, EmptyLambda())
    @JvmField val k: ComposableBlock = ComposableBlock(0, false, EmptyLambda())
    @JvmField val l: ComposableBlock = ComposableBlock(0, false, EmptyLambda())
    @JvmField val o: ComposableBlock = ComposableBlock(0, false, EmptyLambda())
    @JvmField val p: ComposableBlock = ComposableBlock(0, false, EmptyLambda())
    @JvmField val q: ComposableBlock = ComposableBlock(0, false, EmptyLambda())
    @JvmField val x: Shape = Shapes.RECTANGLE

    @JvmStatic
    fun bd(elements: Array<Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun qp(element: Any?): List<Any?> = listOf(element)

    @JvmStatic
    fun z(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun r7s8() = ListExtensions.throwIndexOverflow()

    /** An Animatable of a Float (Compose's Animatable(initialValue)): every caller animates it. */
    @JvmStatic
    fun b(value: Float): Any = AnimationDefaults.animatableOf(value)

    @JvmStatic
    fun c(modifier: Any?, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: Composer, changed: Int) =
        CollectionUtils.card(modifier, shape, colors, border, content, composer, changed)

    /** Turns the floating bar off. */
    @JvmStatic
    fun w(state: FloatingBarState) {
        state.enabled.value = false
    }

    /** Turns the floating bar on for the current list state. */
    @JvmStatic
    fun p5q6(references: ReferenceHolder, state: FloatingBarState, haptics: Any?, onSelect: Any?, listState: Any?) {
        state.enabled.value = true
    }

    /** kotlinx's flow.first(predicate). */
    @Suppress("UNCHECKED_CAST")
    suspend fun y(flow: Any?, predicate: Any?): Any? =
        (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)
}
