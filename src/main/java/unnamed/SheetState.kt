// The state of a modal bottom sheet (SheetState): its current position, kept in a state cell so composition
// observes it. show/hide/expand move it at once (no animation); confirmValueChange may refuse a move.
package unnamed

class SheetState(
    @JvmField val positionalThreshold: Any?,
    @JvmField val velocityThreshold: Any?,
    initialValue: Any?,
    @JvmField val confirmValueChange: Any?
) : SuspendSignal {
    private val cell = StateCell(if (initialValue is SheetValue) initialValue else SheetValue.Hidden)

    val currentValue: SheetValue
        get() = cell.value as SheetValue

    /** SheetState.currentValue as the compiled Java code calls it. */
    fun currentValue(): SheetValue = currentValue

    /** The value the sheet is moving to; moves are immediate, so the current value. */
    val targetValue: SheetValue
        get() = currentValue

    val isVisible: Boolean
        get() = currentValue != SheetValue.Hidden

    /** Moves to the value unless confirmValueChange refuses it; true when the sheet is there now. */
    fun moveTo(value: SheetValue): Boolean {
        val confirm = confirmValueChange
        if (confirm != null && Lambdas.accepts(confirm, 1) && Lambdas.call1(confirm, value) == false) {
            return false
        }
        cell.setValue(value)
        return true
    }

    suspend fun show() {
        moveTo(SheetValue.Expanded)
    }

    suspend fun expand() {
        moveTo(SheetValue.Expanded)
    }

    suspend fun hide() {
        moveTo(SheetValue.Hidden)
    }

    /** What the compiled code calls when it closes the sheet: hide(). */
    suspend operator fun invoke() {
        hide()
    }
}
