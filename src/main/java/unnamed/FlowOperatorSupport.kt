// Flow pieces the merged coroutine bodies (CoroutineTask, ResumableTask, CoroutineLambda) build and collect in
// compiled form: the settings-store map (FlowOperator + TransformLambda), distinctUntilChanged (WrappedFlow), the
// frame clock of a coroutine context (FrameClocks) and collect/emit with an explicit continuation.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** Emits [value] to a collector in any form the compiled code passes: FlowCollector, ValueCollector or (value, continuation) block. */
@Suppress("UNCHECKED_CAST")
internal suspend fun emitTo(collector: Any?, value: Any?) {
    when (collector) {
        is FlowCollector<*> -> (collector as FlowCollector<Any?>).emit(value)
        is ValueCollector -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> collector.emit(value, c) }
        else -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> (collector as Function2<Any?, Any?, Any?>).invoke(value, c) }
    }
}

/** The collector as a kotlinx FlowCollector. */
@Suppress("UNCHECKED_CAST")
internal fun asFlowCollector(collector: Any?): FlowCollector<Any?> =
    collector as? FlowCollector<Any?> ?: FlowCollector { value -> emitTo(collector, value) }

/** Flow.collect in compiled form, for any collector form: Unit when the flow completed, or COROUTINE_SUSPENDED. */
internal fun collectCompiled(flow: Flow<Any?>, collector: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        flow.collect(asFlowCollector(collector))
        Unit
    }

/**
 * An intermediate flow over [source]. kind 3: the transform (a block taking collector, value and continuation,
 * such as [TransformLambda]) runs for each value and emits what it makes (Flow.transform / map);
 * kind 1: values pass on only when the [TrackedSetting] given as operation accepts them (it drops repeats of the
 * last value it let through).
 */
class FlowOperator(@JvmField val source: Flow<*>, @JvmField val operation: Any?, @JvmField val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val tracker = operation as TrackedSetting
                source.collect { value -> if (tracker.accept(value)) collector.emit(value) }
            }
            else -> {
                val transform = operation as Function3<Any?, Any?, Any?, Any?>
                source.collect { value ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.invoke(collector, value, c) }
                }
            }
        }
    }

    /** collect in compiled form, under the names the compiled bodies call it by. */
    fun collect(collector: Any?, continuation: Continuation<*>): Any? = collectCompiled(this, collector, continuation)

    fun flowCollect(collector: Any?, continuation: Continuation<*>): Any? = collectCompiled(this, collector, continuation)

    fun collectTracked(collector: Any?, continuation: Continuation<*>): Any? = collectCompiled(this, collector, continuation)
}

/** distinctUntilChanged() over [upstream] (kind: which default equivalence the compiled code picked; all are equals). */
class WrappedFlow private constructor(@JvmField val upstream: Flow<*>, @JvmField val kind: Int, distinct: Flow<Any?>) :
    Flow<Any?> by distinct {
    constructor(upstream: Flow<*>, kind: Int) : this(upstream, kind, upstream.distinctUntilChanged())

    /** collect in compiled form. */
    fun collect(collector: Any?, continuation: Continuation<*>): Any? = collectCompiled(this, collector, continuation)
}

/**
 * The transform that reads one setting out of the settings store's Preferences and emits it (a compiled
 * `map { prefs -> prefs[key] ?: default }` block: invoked with the collector, the Preferences and the continuation).
 * kind 3: the saved brand name ("" when none); 5: the download directory (download_path, ""); 7: whether the
 * local device was auto-selected (has_auto_selected, false). The kinds 2, 8 and 9 are only built (never run) by the
 * bodies that use them; which setting they read is not known.
 */
class TransformLambda(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    fun read(prefs: Preferences): Any? = when (kind) {
        3 -> prefs[stringPreferencesKey("brand")] ?: ""
        5 -> prefs[stringPreferencesKey("download_path")] ?: ""
        7 -> prefs[booleanPreferencesKey(SettingsRepository.FLAG_KEY.name)] ?: false
        else -> throw IllegalStateException("no setting is known for transform kind $kind")
    }

    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) {
            emitTo(collector, read(value as Preferences))
            Unit
        }
}

/** The same settings transform under the names other bodies use. */
typealias FlowLambda = TransformLambda
typealias SettingTransform = TransformLambda
typealias TransformedFlow = FlowOperator
typealias DistinctFlow = WrappedFlow
typealias FlowTerminals = FlowResults

/** The settings store as CoroutineLambda reaches it: Settings.from(context).store is the same RecordDao. */
typealias Settings = DatabaseProvider
typealias PreferenceStore = RecordDao

/**
 * The tracker a kind-1 [FlowOperator] consults: it lets a value through unless it equals the last one it let
 * through. [id] is the settings key the tracked value comes from.
 */
class TrackedSetting(@JvmField val id: String) {
    private var last: Any? = NONE

    @Synchronized
    fun accept(value: Any?): Boolean {
        if (last !== NONE && last == value) return false
        last = value
        return true
    }

    private companion object {
        val NONE = Any()
    }
}

/** Where a tracked setting is read from: the settings store. */
class TrackedSource(@JvmField val id: String) {
    @JvmField
    val store: SettingsStore = SettingsStore()
}

/** The tracked brand setting of the app view model (one tracker per view model). */
private val brandTrackers = java.util.WeakHashMap<AppViewModel, TrackedSetting>()

val AppViewModel.secondFlow: TrackedSetting
    get() = synchronized(brandTrackers) { brandTrackers.getOrPut(this) { TrackedSetting("brand") } }

/** The settings source of a tracked setting id. */
fun SettingsRepository.Companion.getTrackedFlow(id: String): TrackedSource = TrackedSource(id)

/** Something that does per-frame work: given the frame time in nanoseconds. */
fun interface FrameDriver {
    fun onFrame(frameTimeNanos: Long)
}

/** The frame callback handed to a frame clock: kind 3 hands the frame time to the [FrameDriver]. */
class FrameHandler(@JvmField val driver: FrameDriver, @JvmField val kind: Int) : Function1<Long, Unit> {
    override fun invoke(frameTimeNanos: Long) {
        driver.onFrame(frameTimeNanos)
    }
}

/** withFrameNanos on the frame clock of a coroutine context. */
object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): Clock = Clock(context[MonotonicFrameClock])

    /**
     * The context's MonotonicFrameClock; without one (no composition drives frames here) a frame is the next
     * 16 ms tick of the coroutine's own time.
     */
    class Clock(@JvmField val clock: MonotonicFrameClock?) {
        @Suppress("UNCHECKED_CAST")
        suspend fun frame(onFrame: Any?): Any? {
            val block = onFrame as Function1<Long, Any?>
            val clock = clock ?: run {
                kotlinx.coroutines.delay(16L)
                return block.invoke(System.nanoTime())
            }
            return clock.withFrameNanos { block.invoke(it) }
        }

        fun awaitFrame(onFrame: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) { frame(onFrame) }

        fun withFrame(onFrame: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) { frame(onFrame) }
    }
}
