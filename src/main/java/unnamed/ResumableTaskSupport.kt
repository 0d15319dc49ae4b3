// Helpers ResumableTask's state machine calls in compiled (continuation-passing) form: waiting for the first
// matching flow value, the start-up checks, context switches, delays and the on-resume network probe.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quavolin.fusionupdater.FusionUpdaterApp
import com.quavolin.fusionupdater.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs [block] as a suspend call inside a compiled state machine: the value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
internal fun runSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Calls a compiled two-argument suspend block (a Function2 taking the continuation last). */
@Suppress("UNCHECKED_CAST")
internal suspend fun callCompiled(block: Any, first: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Any?, Any?>).invoke(first, c) }

/** Flow.first(predicate) for the flow forms and predicate forms the decompiled code passes. */
object FlowOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun firstMatching(source: Any?, predicate: Any?, continuation: Continuation<*>): Any? {
        val flow: Flow<Any?> = when (source) {
            is ObservedFlow -> source.flow as Flow<Any?>
            else -> source as Flow<Any?>
        }
        return runSuspending(continuation) {
            flow.first { value ->
                val matched = when (predicate) {
                    is g81<*, *, *> -> callCompiled(predicate, value)
                    is Function2<*, *, *> -> (predicate as suspend (Any?) -> Any?).invoke(value)
                    else -> (predicate as Function1<Any?, Any?>).invoke(value)
                }
                matched == true
            }
        }
    }
}

/** The start-up checks the resume task waits for: the download manager has loaded its stored tasks. */
object StartupChecks {
    @JvmStatic
    fun await(continuation: Continuation<*>): Any? = runSuspending(continuation) {
        Closeables.downloadManager().readySignal.await()
        Unit
    }
}

/** withContext in compiled form: runs the compiled block (scope, continuation) on [context]. */
object ContextSwitcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun switchContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        CoroutineLauncher.withContext(context, block as Function2<Any?, Any?, Any?>, continuation as Continuation<Any?>)
}

/** kotlinx delay in compiled form. */
object Delays {
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<*>): Any? = runSuspending(continuation) {
        kotlinx.coroutines.delay(millis)
        Unit
    }
}

/** Reads of the activity's state, for snapshotFlow; kind 4 tells whether the content (past the splash) is ready. */
class ActivitySignal(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        4 -> activity.isContentReady()
        else -> throw IllegalStateException("ActivitySignal kind $kind reads nothing")
    }
}

/** A failure handed to the waiters of a completable signal instead of a thrown error. */
@Suppress("UNUSED_PARAMETER")
fun FailedResult(cause: Throwable, handled: Boolean): Any = Result.failure<Unit>(cause)

/**
 * The network probe run on each resume (kind 2): tells whether a network with internet access is there
 * now; compiled two-argument block form (scope, continuation).
 */
@Suppress("UNUSED_PARAMETER")
fun NetworkProbe(activity: MainActivity, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> =
    { _: Any?, _: Any? ->
        val context: Context = FusionUpdaterApp.instance ?: activity
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity?.activeNetwork
        val capabilities = network?.let { connectivity.getNetworkCapabilities(it) }
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

/** Kind 25: runs [block] while holding [lock], so one probe runs at a time; compiled (scope, continuation) form. */
@Suppress("UNUSED_PARAMETER")
fun ProgressListener(lock: Any?, block: Any, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> =
    { scope: Any?, continuation: Any? ->
        runSuspending(continuation as Continuation<*>) {
            (lock as Mutex).withLock { callCompiled(block, scope) }
        }
    }

/** Kind 12: loads the download task store on the IO dispatcher (imports the legacy tasks once). */
@Suppress("UNUSED_PARAMETER")
class TaskStoreLoader(@JvmField val store: DownloadTaskStore, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        store.migrateLegacyData()
        return Unit
    }
}

/** Kind 0: the main-thread step after the load: starts following the downloads' WorkManager work. */
@Suppress("UNUSED_PARAMETER")
class DownloadUiUpdate(@JvmField val manager: DownloadManager, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        manager.followWork()
        return Unit
    }
}

/** Kind 0: finishes the removal of a task whose desired state is REMOVED (launched on the manager's scope). */
@Suppress("UNUSED_PARAMETER")
class RemoveTaskAction(
    @JvmField val manager: DownloadManager,
    @JvmField val task: DownloadTask2,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        manager.finishRemoval(task.taskId)
        return Unit
    }
}

/** The context of a compiled coroutine body (the `callContext` the decompiled state machines read). */
val Continuation<*>.callContext: CoroutineContext
    get() = context
