/*
 * Sends the pending selection item to the optional handler, as an add action when isInternal is
 * set and a remove action otherwise. It then clears the item so it is handled once.
 */
package unnamed

class SelectionResetCoroutine(
    val sourceState: ValueHolder2,
    val isInternal: Boolean,
    val handler: SelectionAction?
) {
    suspend fun invokeSuspend(): Any? {
        val state = sourceState
        val item = state.value as SelectionItem?
        if (item != null) {
            val action = if (isInternal) AddSelectionAction(item) else RemoveSelectionAction(item)
            if (handler != null) {
                handler.invoke(action)
            }
            state.value = null
        }
        return Unit
    }
}
