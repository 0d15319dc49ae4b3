/*
 * Runs one of four suspend operations on downloads, chosen by a mode byte: deleting a stored task,
 * claiming a task for a worker, restarting a task after restoring its partial data, or checking
 * and saving a picked document-tree folder. The untyped first and second fields are cast in invoke
 * to whatever the chosen mode expects. The controller is needed only by the restart and folder
 * modes. Callers build the job with the mode and arguments, then call invoke once to get that
 * operation's result.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.work.ListenableWorker.Result as DownloadResult
import com.quavolin.fusionupdater.feature.download.DownloadTask

/**
 * The mode decides how first and second are read, so pairing a mode with arguments of other types
 * ends in a ClassCastException inside invoke.
 */
internal class DirectoryPermissionJob(
    private val mode: Byte,
    private val first: Any?,
    private val second: Any?,
    private val controller: DownloadController? = null,
) {

    /** The download folder picked in the settings (mode 3): checked and stored through the download manager. */
    constructor(manager: DownloadManager, treeUri: String, path: String, completion: Any?) :
        this(3.toByte(), treeUri, path, manager)

    /**
     * Modes 0, 1 and 2 are matched explicitly, and every other value falls through to folder
     * validation, so mode 3 and mode 7 behave the same.
     */
    suspend operator fun invoke(): Any? =
        when (mode.toInt()) {
            0 -> deleteDownload(first as DownloadManager, second as DownloadTask)
            1 -> updateSupersededTask(first as DownloadWorker, second as TaskRef)
            2 -> restartDownload(second as DownloadTask?, controller!!, first as DownloadTask)
            else -> validateDirectory(controller!!, first as String, second as String)
        }

    private suspend fun deleteDownload(
        manager: DownloadManager,
        task: DownloadTask,
    ): Unit? {
        // The task is looked up again by id so the delete acts on the stored state rather than the
        // passed copy. If it is no longer stored, nothing is deleted or cancelled.
        val fresh = manager.database.findTask(task.taskId) ?: return Unit
        manager.deleteDownload(fresh)
        // The work cancellation runs on the main dispatcher, and only after the stored task has
        // been deleted.
        withContext(Dispatchers.Main) {
            manager.cancelDownloadWork()
        }
        return Unit
    }

    private suspend fun updateSupersededTask(worker: DownloadWorker, taskRef: TaskRef): DownloadResult {
        val fresh = worker.downloadManager().database.findTask((taskRef.value as DownloadTask).taskId)
        // The worker gives up when the task is gone, belongs to another generation, or is not
        // RUNNING. It then reports success carrying a single status/SUPERSEDED pair instead of
        // downloading.
        if (fresh == null || fresh.generation != worker.generation || fresh.status != DownloadStatus.RUNNING) {
            val pairs = arrayOf("status" to "SUPERSEDED")
            val builder = ResultDataBuilder()
            val pair = pairs[0]
            builder.put(pair.second, pair.first)
            return DownloadResult.success(builder.build())
        }

        val database = worker.downloadManager().database
        val taskId = (taskRef.value as DownloadTask).taskId
        // The stored task is updated under this worker's generation, with onTaskClaimed applied to
        // it, and the updated record becomes the worker's current task.
        worker.currentTask = database.updateTask(taskId, worker.generation) { worker.onTaskClaimed(it) }

        val current = worker.currentTask
        // A task scheduled for a later retry is not run yet.
        if ((current?.retryAt ?: 0L) > System.currentTimeMillis()) {
            return DownloadResult.Retry()
        }
        return worker.runDownload()
    }

    private suspend fun restartDownload(
        previous: DownloadTask?,
        controller: DownloadController,
        task: DownloadTask,
    ) {
        val taskId = task.taskId
        val manager = controller.downloadManager
        // The previous file name and partial state are written back before startTask, so the
        // restart begins from the earlier partial download when one is given.
        if (previous != null) {
            manager.restorePartial(taskId, previous.fileName, previous.partialState)
        }
        manager.startTask(taskId, true)
    }

    private suspend fun validateDirectory(
        controller: DownloadController,
        path: String,
        accessPath: String,
    ) {
        val store = controller.settings
        val context = controller.context
        val uri = Uri.parse(path)
        // The read and write grant is made persistable before any check runs, so it is kept even
        // if validation then fails.
        context.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )

        val documentFile = DocumentFile.fromTreeUri(context, uri)!!
        // Validation fails unless the tree resolves to a directory and this process holds write
        // permission on its URI.
        if (
            !documentFile.isDirectory ||
            context.checkCallingOrSelfUriPermission(
                documentFile.uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            error("所选目录无效或无写入权限")
        }

        val uri2 = documentFile.uri
        // The document's mime_type and flags columns are read from the provider, and the Long
        // flags value is narrowed to Int for the bit tests.
        val mimeType = DocumentUtils.getString(context, uri2, "mime_type")
        val flags = DocumentUtils.getLong(context, uri2, "flags", 0L).toInt()
        // Writable means a non-empty mime type plus any one of these: delete support, a directory
        // that supports creating children, or write support. For example, a directory mime type
        // with only FLAG_DIR_SUPPORTS_CREATE passes.
        val writable =
            !TextUtils.isEmpty(mimeType) && (
                (flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0 ||
                    (("vnd.android.document/directory" == mimeType) &&
                        (flags and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) ||
                    (!TextUtils.isEmpty(mimeType) &&
                        (flags and DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0)
                )

        if (!writable) {
            error("所选目录无效或无写入权限")
        }

        // Both settings are stored only after every check has passed, the tree URI as the download
        // path and accessPath as the write access.
        store.putDownloadPath(path)
        store.putWriteAccess(accessPath)
    }
}
