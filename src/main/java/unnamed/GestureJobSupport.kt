// Pieces the small gesture and indicator coroutines name (batch s2-kG): the state of a scroll indicator whose
// progress animates (ProgressUpdate). The stand-in's animations jump to their target at once.
package unnamed

import kotlin.coroutines.Continuation

/** An animated fraction (0..1) in compiled suspend form: animateTo(continuation, target) jumps to target. */
class ProgressAnimatable(initial: Float = 0f) {
    @JvmField
    val state = FloatValueHolder(initial)

    val value: Float get() = state.floatValue

    /** Never true: the stand-in applies changes at once. */
    fun isRunning(): Boolean = false

    fun animateTo(continuation: Continuation<*>?, target: Float): Any? {
        state.floatValue = target
        return Unit
    }
}

/** The animated progress of an indicator. */
class IndicatorProgress {
    @JvmField
    val animatable = ProgressAnimatable()
}

/** A scroll container's position as an indicator follows it. */
class ScrollOffset(private val scrollState: ScrollState) {
    fun current(): Float = scrollState.value.toFloat()
}

/**
 * A scroll indicator's state: whether it is shown (visible), the scroll position it follows and its range
 * (maxValue), and its animated progress (ProgressUpdate animates it to 1/0 on visibility, or to the position's share
 * of the range).
 */
class LifecycleHolder(@JvmField val scrollState: ScrollState) {
    @JvmField
    var visible: Boolean = false

    @JvmField
    val progress = IndicatorProgress()

    val position: ScrollOffset get() = ScrollOffset(scrollState)

    /** The largest scroll position, at least 1 so a share never divides by zero. */
    fun maxValue(): Float = maxOf(1, scrollState.maxValue.intValue).toFloat()
}

// ---- collecting a result with handlers (ResultCollector) ----

/** Counts the fetches of a source. */
class FetchCounter {
    private val count = java.util.concurrent.atomic.AtomicInteger()

    fun increment(): Int = count.incrementAndGet()

    fun read(): Int = count.get()
}

/** A source whose value is loaded on demand: fetch(force) loads it (again when forced) and counts the loads. */
class ContinuationOwner0(private val loader: suspend () -> Any?) {
    private val counter = FetchCounter()
    private val current = ValueHolder()
    private var loaded = false

    suspend fun fetch(force: Boolean): ValueHolder {
        if (force || !loaded) {
            current.value = loader()
            loaded = true
            counter.increment()
        }
        return current
    }

    fun counter(): FetchCounter = counter
}

/** The parent of the work handlers start: join waits for that work, close ends what is left. */
class StateHolder2 {
    @JvmField
    val job: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()

    suspend fun join() {
        for (child in job.children.toList()) child.join()
    }

    fun close(cause: Throwable?) {
        if (cause == null) job.cancel() else job.cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}

/**
 * What a handler of a collection gets: a scope whose work runs under the collection's parent, the flag that says the
 * collection is over, the record of the value (which a handler may replace) and the source.
 */
class CollectorScope(
    @JvmField val parent: StateHolder2,
    @JvmField val finished: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val record: ValueHolder,
    @JvmField val source: ContinuationOwner0,
) : kotlinx.coroutines.CoroutineScope {
    override val coroutineContext: kotlin.coroutines.CoroutineContext get() = parent.job
}

/** A collected result: its value's hash code, the number of loads of the source, and the value. */
class ResultRecord(@JvmField val hash: Int, @JvmField val loads: Int, @JvmField val value: Any?)

// ---- loading by request info (FlowGateCoroutine) ----

/**
 * Any API request info (ColorOS or Flyme) as the load gate takes it: LazyHolder.withMode copies either kind for
 * another package type. The Flyme kind keeps its own name.
 */
typealias BasicLazyHolder = LazyHolder
typealias ExtendedLazyHolder = FlymeApiRequestInfo

/** What a load by request info gives: the loaded data and the id of the load. */
class LoadResult(@JvmField val data: Any?, @JvmField val loadId: String)

/** A loaded entry kept by the gate (the data and its load id). */
class LoadedEntry(@JvmField val data: Any?, @JvmField val loadId: String)

/** Loads the data a request info stands for (force: skip what is cached); null when there is none. */
interface FlowRepository {
    suspend fun load(request: LazyHolder, force: Boolean): LoadResult?
}
