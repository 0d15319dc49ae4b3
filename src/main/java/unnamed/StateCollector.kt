/*
 * Loops forever, awaiting each initial layout and telling the sink whether segments came back.
 */
package unnamed

class StateCollector(
    private val sink: Function1<Boolean, Unit>
) {
    suspend fun collect(collector: DensityScopeImpl) {
        while (true) {
            val segments = collector.awaitLayout(LoadMode.Initial)
            this.sink.invoke(!SegmentChecks.isEmpty(segments))
        }
    }
}
