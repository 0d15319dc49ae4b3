// What SwitchLanguageJob.kt's jobs name: the brand sheet's controller, the held content URI, the app-update check,
// a saved segment as the download engine takes it, and the single-writer mutation lock (a MutatorMutex in two
// forms: MutationExecutor with priorities, MutationHolder with one level).
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** The brand sheet: close() hides it. */
interface SheetController {
    suspend fun close()
}

/** The content URI a Flyme screen is to open after a brand switch (a local package picked before the switch). */
object TempFileHolder {
    @Volatile
    var pendingUri: String? = null
        private set

    fun getInstance(): TempFileHolder = this

    /** Keeps uri for the Flyme screen; a blank one clears it. */
    fun contentUri(uri: String?) {
        pendingUri = uri?.takeIf { it.isNotBlank() }
    }
}

/** Checks for an app update once the screen is ready, with the update source and brand it may switch to. */
fun interface UpdateChecker {
    suspend fun checkForUpdate(pendingSource: MutableState<String?>, pendingBrand: MutableState<Brand?>)
}

/** Runs the pending update check (the check decides whether there is an update and shows it). */
suspend fun UpdateManager.fetchPendingUpdate(check: suspend () -> Unit) {
    check()
}

/** A saved segment (ActionParams) as the engine's segment. */
suspend fun DownloadTask.downloadWithRetry(action: ActionParams): Boolean =
    downloadWithRetry(DownloadSegment(action.id, action.startByte, action.endByte, action.downloadedBytes))

// ---- mutation locks ----

/** A running mutation and its priority; a new mutation cancels one of lower or equal priority. */
class Mutator(val priority: androidx.compose.foundation.MutatePriority, val job: Job) {
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedException("Mutation interrupted"))
}

/** One mutation at a time, by priority. */
open class MutationExecutor {
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()

    /** Installs mutator, cancelling the current one; throws when the current one has a higher priority. */
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val current = currentMutator.get()
            if (current != null && !mutator.canInterrupt(current)) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(current, mutator)) {
                current?.cancel()
                return
            }
        }
    }
}

/** A running mutation of a MutationHolder. */
class MutationHandle(val job: Job)

/** One mutation at a time, the newest winning. */
open class MutationHolder {
    val currentMutation = AtomicReference<MutationHandle?>(null)
    val mutex = Mutex()
}

/** The priorities of MutationHolder's mutations (one level). */
enum class MutationPriority { Default }

/** Cancels a mutation that a newer one replaced. */
class MutationInterruptedException(message: String) : java.util.concurrent.CancellationException(message)

/**
 * Jobs launched under this name (and kind 3 below: ActionModeController's mutation). The brand switch as the brand sheet launches it (ActionRunner2): switchBrand
 * with the sheet's selection, the held content URI and the refresh trigger; closing the controller hides the sheet.
 * And the app-update readiness job of the root content (DispatchLambda2 kind 17): observeReadiness with the enabled
 * flag as readiness and the terms dialog as the trigger that holds it back; the check (UpdateCheckCoroutine, at most
 * once a day) puts a newer release into pendingResult and the release history into history, for "发现新版本".
 */
class SwitchLanguageJob private constructor(
    private val body: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(
        context: android.content.Context,
        viewModel: AppViewModel,
        sheet: SheetState,
        selected: MutableState<*>,
        contentUri: MutableState<*>,
        refreshTrigger: MutableState<*>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        switchBrand(
            context, viewModel, selected as MutableState<Brand>, refreshTrigger as MutableState<Boolean>,
            contentUri as MutableState<String>,
            object : SheetController {
                override suspend fun close() = sheet.hide()
            },
        )
    })

    /** The readiness job; pageScope is the page's scope the root content shares with its dialogs (not needed here). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        pageScope: CoroutineRunner,
        enabled: MutableState<*>,
        termsMissing: MutableState<*>,
        updateManager: UpdateManager,
        pendingResult: MutableState<*>,
        history: MutableState<*>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        observeReadiness(
            updateManager, enabled as MutableState<Boolean>, termsMissing as MutableState<Boolean>,
            UpdateChecker { pending, list ->
                val info = runOffMain(UpdateCheckCoroutine(false, updateManager.config, null, 0.toByte()))
                if (info is DownloadInfo) {
                    (list as MutableState<Any?>).value =
                        runOffMain(UpdateCheckCoroutine(false, updateManager.config, null, 1.toByte()))
                    (pending as MutableState<Any?>).value = info
                }
            },
            pendingResult as MutableState<String?>, history as MutableState<Brand?>,
        )
    })

    /** Kind 3 (ActionModeController.apply): runs block as one mutation of queue (MutatorMutex.mutate). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        queue: MutationQueue,
        block: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Byte,
    ) : this({
        queue.mutateWith(null, null, block as suspend (Any?) -> Any?)
    })

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = body(scope)
}

/** Runs a (scope, continuation) block of the update client (which does blocking network work) on the IO threads. */
@Suppress("UNCHECKED_CAST")
private suspend fun runOffMain(block: Any): Any? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    (block as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(this)
}
