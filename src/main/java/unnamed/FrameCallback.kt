// The frame work of CacheFlushJob: takes the cache's queued items, hands them to the removal pass and
// clears the per-frame lists and maps.
package unnamed

class FrameCallback(
    private val cache: CacheManager,
    private val wrappedMap: IndexMap,
    private val lastMap: IndexMap,
    private val firstList: MutableList<Any?>,
    private val secondList: MutableList<Any?>,
    private val firstMap: IndexMap,
    private val thirdList: MutableList<Any?>,
    private val secondMap: IndexMap,
    private val wrappedSet: Set<*>,
) : Function1<Long, Unit> {
    override fun invoke(frameTimeNanos: Long) {
        CacheFlushJob.drainPending(firstList, cache)
        synchronized(cache.lock) {
            cache.removedItems.addAll(firstList)
        }
        CacheFlushJob.clearCaches(cache, firstList, secondList, thirdList, firstMap, secondMap, wrappedMap, lastMap)
    }
}
