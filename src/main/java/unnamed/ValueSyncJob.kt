/*
 * When valueState holds a scroll position, clears the target state, sets the flag false, animates
 * the scroll there and then shows that value as a message. A null value does nothing.
 */
package unnamed

internal class ValueSyncJob(
    private val scrollState: ScrollController,
    private val viewModel: AppViewModel,
    private val valueState: ObservableState<Int?>,
    private val targetState: ObservableState<Any?>,
    private val flagState: ObservableState<Boolean>,
) {

    suspend operator fun invoke() {
        val targetScroll = valueState.value
        if (targetScroll != null) {
            // Both states are reset before the scroll animation starts suspending.
            targetState.value = null
            flagState.value = false
            scrollState.animateScrollTo(targetScroll)
            viewModel
                .message
                .show(
                    value = targetScroll,
                    duration = null,
                )
        }
    }
}
