/*
 * Four suspend helpers for coroutine callers: switchBrand applies the selected brand and raises
 * refreshTrigger, observeReadiness fetches a pending update after a one-second pause, and
 * runDownload limits concurrent downloads through a shared semaphore. submit and mutate register
 * the caller as the current mutation, cancelling any earlier one, then run the block under a mutex
 * and clear only their own registration.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority as Priority

// region Switch Brand Job
suspend fun switchBrand(
    context:          Context,
    viewModel:        AppViewModel,
    selectedBrand:    MutableState<Brand>,
    refreshTrigger:   MutableState<Boolean>,
    contentUri:       MutableState<String>,
    sheetController:  SheetController,
) {
    try {
        Toast.makeText(context, "已切换到 ${selectedBrand.value.displayName}", Toast.LENGTH_SHORT).show()
        // initialize runs before refreshDevices so devices are fetched for the newly selected
        // brand.
        viewModel.initialize(selectedBrand.value, silent = false)
        viewModel.refreshDevices()
        if (selectedBrand.value == Brand.Flyme) {
            delay(100)
            // Any exception from handing over the URI is discarded, so the sheet still closes.
            try { TempFileHolder.getInstance().contentUri(contentUri.value) } catch (e: Exception) { e.message }
        }
        sheetController.close()
        refreshTrigger.value = true
    } catch (e: Exception) {
        // Cancellation is swallowed silently; other failures show a long toast with the message.
        if (e !is kotlinx.coroutines.CancellationException) {
            Toast.makeText(context, "切换失败: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
// endregion

// region Update Readiness Job
suspend fun observeReadiness(
    updateManager:   UpdateManager,
    readiness:       MutableState<Boolean>,
    refreshTrigger:  MutableState<Boolean>,
    updateChecker:   UpdateChecker,
    pendingSource:   MutableState<String?>,
    pendingBrand:    MutableState<Brand?>,
) {
    if (!readiness.value || refreshTrigger.value) return

    delay(1000)
    // Both flags are checked again because a brand switch during the wait sets refreshTrigger and
    // skips the fetch.
    if (refreshTrigger.value || !readiness.value) return

    updateManager.fetchPendingUpdate {
        updateChecker.checkForUpdate(pendingSource, pendingBrand)
    }
}
// endregion

// region Download Job
suspend fun runDownload(
    semaphore:    Semaphore,
    downloader:   DownloadTask,
    action:       ActionParams,
): Boolean = semaphore.withPermit {
    // The permit is held for the whole downloadWithRetry call, including its retries.
    downloader.downloadWithRetry(action)
}
// endregion

// region Mutation Locking
suspend fun <R> MutationExecutor.submit(block: suspend () -> R): R = coroutineScope {
    val mutator = Mutator(Priority.Default, coroutineContext[Job]!!)
    tryMutateOrCancel(mutator)
    mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if it still holds this mutator, so a newer caller's
            // registration survives.
            currentMutator.compareAndSet(mutator, null)
        }
    }
}

suspend fun <R> MutationHolder.mutate(block: suspend () -> R): R = coroutineScope {
    val mutation = MutationHandle(coroutineContext[Job]!!)
    while (true) {
        val current = currentMutation.get()
        // Both sides run at the default priority, so a running mutation never blocks a new one
        if (current != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // If another caller swapped in first, the loop retries with the fresh value.
        if (currentMutation.compareAndSet(current, mutation)) {
            current?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    // The cancelled block may still hold the lock, so this waits until it exits.
    mutex.withLock {
        try {
            block()
        } finally {
            currentMutation.compareAndSet(mutation, null)
        }
    }
}
// endregion
