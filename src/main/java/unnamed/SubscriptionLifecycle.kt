package unnamed

internal suspend fun SubscriptionLifecycle(owner: SubscriptionPolicy, scope: SuspendAction2, repeatCount: Int) {
    // Any positive count emits START alone; zero or negative takes the stop path.
    if (repeatCount > 0) {
        scope.emit(SubscriptionCommand.START)
    } else {
        // stop at once; the replay cache reset only follows after Long.MAX_VALUE ms
        kotlinx.coroutines.delay(0L)
        scope.emit(SubscriptionCommand.STOP)

        kotlinx.coroutines.delay(Long.MAX_VALUE)
        scope.emit(SubscriptionCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
