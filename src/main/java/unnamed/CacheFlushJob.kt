/*
 * Runs an endless background loop that waits for pending cache work, records changes, runs a frame
 * callback through the clock, and then drains removed items while holding the cache lock. The
 * loop's lists and maps are created once on the first run. Before each suspension they are stored
 * in fields, and on resume they are read back, so every pass reuses the same collections. `label`
 * records the suspension point; `step` picks the phase inside the loop. The companion helpers hold
 * `cache.lock` (`c.lock` in the code) while they clear these collections or move pending items out
 * of the cache, flushing entries where the code says so.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.RecordedEntry as Entry

internal class CacheFlushJob(
    private val cache: CacheManager,
    completion: Continuation<Unit>?,
) : SuspendLambda(3, completion),
    Function3<CoroutineScope, FrameClock, Continuation<Unit>, Any?> {

    /**
     * These fields keep the loop's working collections alive while it is suspended. They are
     * written just before each suspension point and read back in resume branches 1 and 2.
     */
    private lateinit var firstList: MutableList<Any?>
    private lateinit var secondList: MutableList<Any?>
    private lateinit var thirdList: MutableList<Any?>
    private lateinit var firstMap: IndexMap
    private lateinit var secondMap: IndexMap
    private lateinit var wrappedMap: IndexMap
    private lateinit var wrappedSet: Set<*>
    private lateinit var lastMap: IndexMap
    /**
     * 0 means a first run. 1 means resumed after waiting for work, and 2 means resumed after
     * `withFrame`. Any other value throws in `invokeSuspend`.
     */
    private var label: Byte = 0
    private lateinit var clock: FrameClock

    override fun invoke(
        scope: CoroutineScope,
        clock: FrameClock,
        continuation: Continuation<Unit>,
    ): Any? {
        // Each call builds a fresh job that shares `cache` and takes the given clock, so separate
        // runs never share their collections.
        val job = CacheFlushJob(cache, continuation)
        job.clock = clock
        job.invokeSuspend(Unit)
        // The body loops forever, so the call always reports suspension.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val firstList: MutableList<Any?>
        val secondList: MutableList<Any?>
        val thirdList: MutableList<Any?>
        val firstMap: IndexMap
        val secondMap: IndexMap
        val wrappedMap: IndexMap
        val wrappedSet: Set<*>
        val lastMap: IndexMap
        val clock: FrameClock
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                clock = this.clock
                // All working collections are created here exactly once; later passes only clear
                // or refill them.
                firstList = ArrayList()
                secondList = ArrayList()
                thirdList = ArrayList()
                firstMap = IndexMap()
                secondMap = IndexMap()
                wrappedMap = IndexMap()
                // The set is built over `wrappedMap` and passed to the frame callback next to it.
                wrappedSet = IndexMapSet(wrappedMap)
                lastMap = IndexMap()
                step = 0
            }

            // After a resume, the saved fields are restored before the failure check, and the loop
            // re-enters at the phase that follows the suspension.
            1 -> {
                lastMap = this.lastMap
                wrappedSet = this.wrappedSet
                wrappedMap = this.wrappedMap
                secondMap = this.secondMap
                firstMap = this.firstMap
                thirdList = this.thirdList
                secondList = this.secondList
                firstList = this.firstList
                clock = this.clock
                ResultKt.throwOnFailure(result)
                step = 1
            }

            2 -> {
                lastMap = this.lastMap
                wrappedSet = this.wrappedSet
                wrappedMap = this.wrappedMap
                secondMap = this.secondMap
                firstMap = this.firstMap
                thirdList = this.thirdList
                secondList = this.secondList
                firstList = this.firstList
                clock = this.clock
                ResultKt.throwOnFailure(result)
                step = 2
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    // Acquire and release the lock once before waiting for work.
                    synchronized(cache.lock) {}
                    // The state is saved before the possible suspension so that resuming at label
                    // 1 can rebuild every local.
                    this.clock = clock
                    this.firstList = firstList
                    this.secondList = secondList
                    this.thirdList = thirdList
                    this.firstMap = firstMap
                    this.secondMap = secondMap
                    this.wrappedMap = wrappedMap
                    this.wrappedSet = wrappedSet
                    this.lastMap = lastMap
                    this.label = 1
                    val waited: Any?
                    if (!cache.hasPendingWork()) {
                        // The handle is prepared before the lock is taken. Pending work is then
                        // checked again under the lock, so work that arrives after the first check
                        // resumes the handle at once and is not left waiting in `cache.waiter`.
                        val handle = SuspendHandle(1, ContinuationSupport.intercept(this))
                        handle.prepare()
                        val toResume = synchronized(cache.lock) {
                            if (cache.hasPendingWork()) {
                                handle
                            } else {
                                cache.waiter = handle
                                null
                            }
                        }
                        toResume?.resume(Unit)
                        // Any result other than suspension is treated as Unit, which lets the loop
                        // go straight on to step 1.
                        var outcome = handle.getResult()
                        if (outcome != COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        waited = outcome
                    } else {
                        waited = Unit
                    }
                    if (waited == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    step = 1
                }

                1 -> {
                    // When `recordChanges` returns false, the loop goes back to waiting and skips
                    // the frame and the drain.
                    if (cache.recordChanges()) {
                        // The callback receives all nine working collections, so the frame work
                        // and this loop act on the same instances.
                        val callback = FrameCallback(
                            cache,
                            wrappedMap,
                            lastMap,
                            firstList,
                            secondList,
                            firstMap,
                            thirdList,
                            secondMap,
                            wrappedSet
                        )
                        // The state is saved again with label 2, so a resume after the frame
                        // continues at the drain in step 2.
                        this.clock = clock
                        this.firstList = firstList
                        this.secondList = secondList
                        this.thirdList = thirdList
                        this.firstMap = firstMap
                        this.secondMap = secondMap
                        this.wrappedMap = wrappedMap
                        this.wrappedSet = wrappedSet
                        this.lastMap = lastMap
                        this.label = 2
                        if (clock.withFrame(callback, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        step = 2
                    } else {
                        step = 0
                    }
                }

                else -> {
                    // The removed items are copied and every related cache index is cleared in one
                    // locked block, so other threads never see a partly drained state. If nothing
                    // was removed, the shared empty list is returned and nothing is cleared.
                    val pairs = synchronized(cache.lock) {
                        if (cache.removedItems.isNotEmpty()) {
                            val removed = ItemLists.copyOf(cache.removedItems)
                            cache.removedItems.clear()
                            val lookup = cache.removedLookup
                            (lookup.forward as HashIndex).clear()
                            (lookup.backward as HashIndex).clear()
                            cache.resolvedItems.clear()
                            // The list is sized to the removed count: one pair per item.
                            val collected = ItemList(removed.size)
                            val removedElements = removed.elements
                            val removedCount = removed.size
                            for (index in 0 until removedCount) {
                                val item = removedElements[index] as PendingItem
                                // Each item's state is taken out of `itemStates` as it is paired,
                                // and the map is then cleared completely after the loop. An item
                                // with no state is paired with whatever `remove` returns for a
                                // missing key.
                                val state = cache.itemStates.remove(item)
                                collected.add(ItemPair(item, state))
                            }
                            cache.itemStates.clear()
                            collected
                        } else {
                            ItemListDefaults.EMPTY
                        }
                    }
                    val pairElements = pairs.elements
                    val pairCount = pairs.size
                    for (index in 0 until pairCount) {
                        val pair = pairElements[index] as ItemPair
                        val item = pair.first as PendingItem?
                        val state = pair.second as ItemState?
                    }
                    // After each drain the status counter is reset to 0 and a signal task is
                    // posted, and then the loop goes back to waiting.
                    val status = cache.status
                    (status.counter as Counter).set(0)
                    (status.events as EventChannel).post(SignalTask(25))
                    step = 0
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearCaches(
            c: CacheManager,
            pendingList: MutableList<*>,
            drainTarget: MutableList<*>,
            removalList: MutableList<*>,
            activeCurrentMap: IndexMap,
            activeNextMap: IndexMap,
            finishedMap: IndexMap,
            cancelledMap: IndexMap,
        ) {
            // The whole teardown runs under `c.lock`, so no other locked code sees the lists or
            // maps while they are half cleared.
            synchronized(c.lock) {
                pendingList.clear()
                drainTarget.clear()
                // Each entry in the removal list is released and then flushed before the list
                // itself is cleared.
                for (i in removalList.indices) {
                    val entry = removalList[i] as Entry
                    entry.release()
                    c.flush(entry)
                }
                removalList.clear()

                // Each metadata word describes eight slots; a low byte below 128 marks an occupied slot.
                val currentElements = activeCurrentMap.elements
                val currentMetadata = activeCurrentMap.metadata
                // With a metadata array of 3 words, the last group is 1, so groups 0 and 1 are
                // scanned. An array shorter than 2 words skips the scan.
                val currentLast = currentMetadata.size - 2
                if (currentLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = currentMetadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // When `group < last`, `group - last` is negative, its inverse is
                            // non-negative, and the shift gives 0, so all 8 slots are scanned.
                            // When `group == last`, the inverse is -1, the shift gives 1, and only
                            // 7 slots are scanned.
                            val slots = 8 - ((group - currentLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    // The element index is `group * 8 + slot`, so slot 3 of group
                                    // 2 reads element 19.
                                    val entry = currentElements[(group shl 3) + slot] as Entry
                                    entry.release()
                                    c.flush(entry)
                                }
                                word = word shr 8
                            }
                            // A partial group can only be the last one, so the scan stops there.
                            if (slots != 8) break
                        }
                        if (group == currentLast) break
                        group++
                    }
                }
                // The map is cleared only after every occupied entry has been released and
                // flushed.
                activeCurrentMap.clear()

                val nextElements = activeNextMap.elements
                val nextMetadata = activeNextMap.metadata
                val nextLast = nextMetadata.size - 2
                if (nextLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = nextMetadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slots = 8 - ((group - nextLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (nextElements[(group shl 3) + slot] as Entry).reset()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) break
                        }
                        if (group == nextLast) break
                        group++
                    }
                }
                activeNextMap.clear()
                // The finished map is cleared without visiting its entries.
                finishedMap.clear()

                val cancelledElements = cancelledMap.elements
                val cancelledMetadata = cancelledMap.metadata
                val cancelledLast = cancelledMetadata.size - 2
                if (cancelledLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = cancelledMetadata[group]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slots = 8 - ((group - cancelledLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val entry = cancelledElements[(group shl 3) + slot] as Entry
                                    entry.release()
                                    c.flush(entry)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) break
                        }
                        if (group == cancelledLast) break
                        group++
                    }
                }
                cancelledMap.clear()
            }
        }

        @JvmStatic
        fun drainPending(pending: MutableList<in PendingItem>, c: CacheManager) {
            // The target is cleared outside the lock. The cache's pending list is then copied into
            // it and cleared under `c.lock`, which moves the items rather than duplicating them.
            pending.clear()
            synchronized(c.lock) {
                val collection = c.pendingList
                for (i in collection.indices) {
                    pending.add(collection[i] as PendingItem)
                }
                c.pendingList.clear()
            }
        }
    }
}
