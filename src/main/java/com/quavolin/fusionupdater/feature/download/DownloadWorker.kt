/*
 * Runs a download as a WorkManager coroutine job: the worker's input, id, progress and foreground
 * setters and stop flag go to a Downloader, doWork returns its execute result, and its cancel runs
 * when the system stops the work.
 */
package com.quavolin.fusionupdater.feature.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.Downloader
import unnamed.ExecutionMode
import java.util.UUID

class DownloadWorker(
	context: Context,
	parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
	val requestId: String = UUID.randomUUID().toString()

	val downloader =
		Downloader(
			applicationContext,
			inputData,
			id.toString(),
			ExecutionMode.WORK_MANAGER,
			{ setProgress(it) },
			{ setForeground(it) },
			{ isStopped },
			requestId,
		)

	override suspend fun doWork(): Result =
		try {
			downloader.execute()
		} finally {
			// 被系统停止时，在不可取消的上下文中收尾
			if (isStopped) {
				// Once the work is stopped this coroutine is already cancelled, so without
				// NonCancellable any suspension during cleanup would throw at once.
				withContext(NonCancellable + Dispatchers.IO) {
					downloader.cancel()
				}
			}
		}

	override suspend fun getForegroundInfo(): ForegroundInfo = downloader.createForegroundInfo()
}
