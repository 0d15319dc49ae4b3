/*
 * Downloads one file into a document tree and keeps a resumable checkpoint for it. The download
 * can start fresh or resume from a saved segment list. planSegments either restores checkpointed
 * byte ranges that still match the file or splits the size into new ranges. downloadWithRetry then
 * runs each range through DownloadFunctions with backoff. Finished progress passes from
 * saveSegment through blockCache into a JSON state file, which is written atomically under lock.
 * clearState removes that file. openConnection follows redirects itself. refreshSource and
 * RefreshLimiter share retryCount, so together they allow at most 8 link refreshes. Digest checks
 * and the rename of the working file to its final name are separate steps.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.PowerManager
import android.os.storage.StorageManager
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import androidx.documentfile.provider.DocumentFile
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DownloadTask(
	@JvmField
	val context: Context,
	val httpClient: DownloadTransfer,
	@Volatile var url: String,
	@JvmField
	val fileName: String,
	val treeUri: Uri,
	val stateKey: String,
	val taskKey: String,
	val savedFileUri: String,
	val workingName: String,
	val isResumedTask: Boolean,
	val completedBefore: Boolean,
	val completedSize: Long,
	val listener: ProgressListener,
	val stats: StatsRecorder,
	val networkProbe: NetworkProbe,
	val threadCountOverride: Int,
	speedLimit: Long,
	val expectedMd5: String,
	val expectedSha256: String,
	options: DownloadOptions,
	@JvmField
	@Volatile var sessionInfo: DownloadInfo?,
	val sourceRefresher: (suspend (Boolean) -> RefreshedSource?)?,
	val streamReopener: (suspend (Throwable) -> StreamReopenResult?)?,
	val digestProgress: DigestRunner,
	val cacheDirProvider: CacheDirProvider,
	val retryNotifier: DelayNotifier,
) {
	companion object {
		/**
		 * Writes to a sibling ".tmp" file, fsyncs it, then moves it over the target. Readers see
		 * either the old content or the new content, never a partial file. An atomic move is tried
		 * first, and a plain replacing move is used where the filesystem refuses it. On any
		 * failure the temp file is deleted and the exception is rethrown, so the caller still sees
		 * the error.
		 */
		fun writeAtomically(file: File, content: String) {
			val parent = file.parentFile
			if (parent == null) {
				error("状态文件缺少父目录")
			}

			// The second exists() check covers a directory that another thread created between the
			// first check and mkdirs().
			if (!parent.exists() && !parent.mkdirs() && !parent.exists()) {
				error("无法创建状态目录: ${parent.absolutePath}")
			}

			val temp = File(parent, "${file.name}.tmp")
			try {
				temp.outputStream().use { stream ->
					stream.write(content.toByteArray(Charsets.UTF_8))
					stream.fd.sync()
				}
				try {
					Files.move(
						temp.toPath(),
						file.toPath(),
						StandardCopyOption.ATOMIC_MOVE,
						StandardCopyOption.REPLACE_EXISTING,
					)
				} catch (e: AtomicMoveNotSupportedException) {
					Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
				}
			} catch (e: Exception) {
				temp.delete()
				throw e
			}
		}

		/**
		 * flowType 0 copies the bytes unchanged. Types 1 and 8 wrap the source in a decoder stream
		 * first. Type 6 writes nothing. Every other value throws. All copies use a 262144-byte
		 * buffer.
		 */
		fun transfer(flowType: Int, source: InputStream, target: OutputStream) {
			when (flowType) {
				0 -> {
					source.copyTo(target, 262144)
				}
				1 -> {
					val buffered = BufferedInputStream(source, 262144)
					val stream = LzmaInputStream(buffered)
					stream.copyTo(target, 262144)
				}
				6 -> Unit
				8 -> {
					val buffered = BufferedInputStream(source, 262144)
					val config = DecoderConfig()
					config.limit = -1
					config.input = StreamInput(buffered)
					DecoderInputStream(config).copyTo(target, 262144)
				}
				else -> {
					throw IllegalArgumentException("不支持的操作类型: $flowType")
				}
			}
		}

		/** formatBytes under the name the partition downloader uses. */
		fun formatSize(bytes: Long): String = formatBytes(bytes)

		/**
		 * The unit index is floor(log1024(bytes)). For example, 1536 bytes gives index 1 and 1536
		 * / 1024 = 1.5, so the result is "1.5 KB". Zero and negative counts return "0 B".
		 */
		fun formatBytes(bytes: Long): String {
			if (bytes <= 0L) {
				return "0 B"
			}
			val units = arrayOf("B", "KB", "MB", "GB", "TB")
			val value = bytes.toDouble()
			val index = (Math.log10(value) / Math.log10(1024.0)).toInt()
			return String.format("%.1f %s", value / Math.pow(1024.0, index.toDouble()), units[index])
		}

		/**
		 * Heap headroom in MiB, computed as max heap minus the heap currently in use. For example,
		 * max 512 MiB, total 200 MiB and free 50 MiB give 362. It returns 50 if the runtime query
		 * throws.
		 */
		fun availableMemoryMb(): Long {
			return try {
				val runtime = Runtime.getRuntime()
				(runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / 1048576L
			} catch (e: Exception) {
				e.message
				50L
			}
		}
	}

	/**
	 * Link refreshes done so far. refreshSource and RefreshLimiter both check it against the same
	 * limit of 8.
	 */
	var retryCount = 0
	@Volatile
	var lastSeenBytes: Long = 0L
	/**
	 * Mirrors downloadedCounter when planSegments restores a checkpoint.
	 */
	var downloadedBytes: Long = 0L
	var lastSaveTime: Long = 0L
	var targetFile: DocumentFile? = null
	var contentUri: Uri? = null
	var fileSize: Long = 0L
	/**
	 * Bytes the target document already holds, taken from its length in prepareTarget.
	 * planSegments only trusts a checkpoint that this value covers.
	 */
	var completedBytes: Long = 0L
	var contentLength: Long = 0L
	val downloadedCounter = AtomicLong(0L)
	/**
	 * Registers the counter together with this task as soon as the task is constructed.
	 */
	init { ProgressCounters.register(downloadedCounter, this) }

	var rangeSupported: Boolean = true
	var startTime: Long = System.currentTimeMillis()
	/**
	 * stateMutex serialises link refreshes. The plain object lock below guards the state files and
	 * retryCount in RefreshLimiter.
	 */
	val workQueue = Mutex()
	val stateMutex = Mutex()
	val writeMutex = Mutex()
	val speedLimiter = SpeedLimiter(speedLimit)
	val progressState = MutableStateFlow(0L)
	/**
	 * Live segments by index. saveSegment snapshots all of them into the checkpoint, and
	 * downloadWithRetry reads a segment's stored progress back from here before each retry.
	 */
	val segmentMap = ConcurrentHashMap<Int, DownloadSegment>()

	/**
	 * Keeps the last flushed copy of each segment by index. saveState merges it with the live list
	 * before writing, and clearState empties it.
	 */
	val blockCache = BlockCache()

	/**
	 * The three checkpoint locations are resolved once, on first use. planSegments reads the state
	 * file first; the backup and temp files are only read for resumed tasks.
	 */
	val stateFile: File by lazy { DownloadStatusFile(this, 0).get() as File }

	val backupFile: File by lazy {
		DownloadStatusFile(this, 1).get() as File
	}

	val tempFile: File by lazy {
		DownloadStatusFile(this, 2).get() as File
	}

	@JvmField
	var etag: String = ""
	var lastModified: String = ""
	val cancelled = AtomicBoolean(false)
	@JvmField
	val stopped = AtomicBoolean(false)
	val lowMemoryFlag = AtomicBoolean(false)
	val json = Json { ignoreUnknownKeys = true }

	/**
	 * Minimum gap, in milliseconds, between checkpoint writes as tested by isSaveDue.
	 */
	val saveIntervalMs: Short = 10000
	val lock = Any()

	/**
	 * Streams the whole target document through SHA-256 and compares the lowercase hex result with
	 * the expected value. The expected value is trimmed and lowercased first. It must be exactly
	 * 64 hex digits, or the method throws before any reading.
	 */
	suspend fun verifyPartitionSha256(expectedSha256: String): Boolean {
		val expectedLower = expectedSha256.trim().lowercase(Locale.ROOT)

		if (!Regex("[0-9a-f]{64}").matches(expectedLower)) {
			throw IllegalArgumentException("分区 SHA-256 格式无效")
		}

		val target = targetFile ?: error("分区目标文件不存在")

		val digest = MessageDigest.getInstance("SHA-256")
		// If the document reports length 0, the total used for progress falls back to
		// contentLength, clamped to zero or more.
		val totalSize = target.length().takeIf { it > 0L } ?: contentLength.coerceAtLeast(0L)
		var totalBytes = 0L
		var lastProgressAt = 0L
		digestProgress.report("SHA-256", 0L, totalSize)

		val input = context.contentResolver.openInputStream(target.uri)
			?: error("无法读取分区目标文件进行校验")
		input.use { stream ->
			val buffer = ByteArray(1048576)
			while (true) {
				// Checked once per 1 MiB chunk, so cancelling stops a long hash within one read.
				coroutineContext.ensureActive()
				val read = stream.read(buffer)
				if (read == -1) {
					break
				}

				digest.update(buffer, 0, read)
				totalBytes += read
				val now = System.currentTimeMillis()
				// Progress is reported at most every 200 ms, except on the chunk that reaches the
				// expected size.
				if (now - lastProgressAt < 200L && totalBytes < totalSize) {
					continue
				}
				digestProgress.report("SHA-256", totalBytes, totalSize)
				lastProgressAt = now
			}
		}

		// The final report never shows less than 100%, even when more bytes were read than the
		// expected size.
		digestProgress.report("SHA-256", maxOf(totalSize, totalBytes), totalSize)
		return digest.digest().joinToString("") { "%02x".format(it) } == expectedLower
	}

	/**
	 * Returns the name of the first digest that fails, checking MD5 before SHA-256, or null when
	 * both checks pass. Each check runs on the IO dispatcher.
	 */
	suspend fun pickDigestAlgorithm(): String? {
		val md5Ok = withContext(Dispatchers.IO) {
			DownloadFunctions.verifyDigest(expectedMd5, 32, "MD5", this@DownloadTask)
		}
		if (!md5Ok) {
			return "MD5"
		}
		val sha256Ok = withContext(Dispatchers.IO) {
			DownloadFunctions.verifyDigest(expectedSha256, 64, "SHA-256", this@DownloadTask)
		}
		if (!sha256Ok) {
			return "SHA-256"
		}
		return null
	}

	/**
	 * Treats the document as the earlier finished result only when all of these hold: a prior
	 * completion was recorded, a saved URI exists, the URI matches exactly, and the length equals
	 * the recorded size.
	 */
	fun isSameFile(newFile: DocumentFile): Boolean {
		return completedBefore && completedSize >= 0 && !savedFileUri.isBlank() &&
			newFile.uri.toString() == savedFileUri && newFile.length() == completedSize
	}

	/**
	 * The seek at offset 0 tests that the descriptor is seekable. Ranged segments write at
	 * arbitrary offsets, so a provider that cannot seek is rejected with an IOException. Space is
	 * then reserved where the storage supports it. The truncate drops any bytes past totalBytes,
	 * and force flushes the result.
	 */
	fun preallocateFile(uri: Uri, totalBytes: Long) {
		context.contentResolver.openFileDescriptor(uri, "rw")?.use { pfd ->
			try {
				Os.lseek(pfd.fileDescriptor, 0, OsConstants.SEEK_SET)
			} catch (e: ErrnoException) {
				throw IOException("此目录不支持断点下载所需的随机写入，请选择本地目录", e)
			}

			val storageManager = context.getSystemService(StorageManager::class.java)!!
			if (totalBytes > 0 && storageManager.isAllocationSupported(pfd.fileDescriptor)) {
				storageManager.allocateBytes(pfd.fileDescriptor, totalBytes)
			}

			FileOutputStream(pfd.fileDescriptor).use { output ->
				val channel: FileChannel = output.channel
				channel.truncate(totalBytes)
				channel.force(true)
			}
		} ?: error("无法打开下载目标文件")
	}

	/**
	 * The channel is forced before the segment is recorded. This way the checkpoint never claims
	 * bytes that could still be lost from the page cache. The copy freezes the segment's counters
	 * while the worker keeps updating the original.
	 */
	fun saveSegment(seg: DownloadSegment, channel: FileChannel) {
		val data = seg.copy()
		channel.force(true)
		synchronized(blockCache) {
			blockCache.entries[seg.index] = data
		}
		saveState(segmentMap.values.toList())
	}

	/**
	 * Errors are swallowed so that a failed checkpoint never fails the download. lastSaveTime only
	 * advances on success, so isSaveDue stays true and the next call tries again.
	 */
	fun saveState(segments: List<DownloadSegment>) {
		synchronized(lock) {
			try {
				val persistedSegments = blockCache.merge(segments)

				val state = DownloadState(
					taskKey,
					contentUri?.toString() ?: "",
					contentLength,
					etag,
					persistedSegments,
				)

				val content = json.encodeToString(DownloadState.serializer(), state)
				writeAtomically(stateFile, content)
				lastSaveTime = System.currentTimeMillis()
			} catch (e: Exception) {
				e.message
			}
		}
	}

	fun isSaveDue() = System.currentTimeMillis() - lastSaveTime >= saveIntervalMs

	fun hasSignedUrl() = !expectedMd5.isBlank() || !expectedSha256.isBlank()

	/**
	 * Runs under stateMutex, so concurrent workers refresh one at a time. If url no longer equals
	 * the URL that failed, another worker has already refreshed it; the method returns true
	 * without calling the resolver. Otherwise it refuses after 8 refreshes, when the network probe
	 * reports no connection, or when the resolver gives no usable URL.
	 */
	suspend fun refreshSource(failedUrl: String, forceRefresh: Boolean): Boolean {
		val resolver = sourceRefresher ?: return false
		return stateMutex.withLock {
			if (url != failedUrl) {
				return true
			}
			if (retryCount >= 8) {
				return false
			}
			if (!networkProbe.isAvailable()) {
				return false
			}
			val refreshed = resolver(forceRefresh)
			if (refreshed == null || refreshed.url.isBlank()) {
				return false
			}
			url = refreshed.url
			sessionInfo = refreshed.info
			retryCount++
			true
		}
	}

	/**
	 * When the working document has a different name, the rename is refused if a file with the
	 * final name already exists, and the working file is left in place. The rename runs under
	 * NonCancellable so that cancellation cannot interrupt it halfway. It returns the URI of the
	 * resulting document.
	 */
	suspend fun commitTargetFile(): String {
		val target = targetFile ?: error("下载目标文件不存在")
		var uri = target.uri
		if (target.name != fileName) {
			if (DocumentFile.fromTreeUri(context, treeUri)?.findFile(fileName) != null) {
				error("目标目录已有同名文件，临时下载文件已保留")
			}
			coroutineContext.ensureActive()
			uri = withContext(NonCancellable) {
				DownloadFunctions.renameTarget(this@DownloadTask, target)
			}
		}
		return uri.toString()
	}

	/**
	 * Candidates in order of preference: the saved document URI if it still exists, then a file
	 * with the working name (or the final name when no working name is set). The final-name file
	 * is only considered up front when the task finished before and checkCompleted is true.
	 */
	suspend fun selectTarget(directory: DocumentFile, checkCompleted: Boolean): Any? {
		val savedUri = savedFileUri.takeUnless { it.isBlank() }
		val savedFile = if (savedUri != null) {
			DocumentFile.fromSingleUri(context, Uri.parse(savedUri))?.takeIf { it.exists() }
		} else {
			null
		}

		var name = workingName
		if (name.isBlank()) {
			name = fileName
		}

		var existing: DocumentFile? = if (completedBefore && checkCompleted) {
			directory.findFile(fileName)
		} else {
			null
		}

		// A resumed task with no saved URI cannot tell whether a same-named file is its own
		// output, so it stops here instead of overwriting that file.
		if (savedFile == null && isResumedTask && existing == null && directory.findFile(fileName) != null) {
			error("旧任务缺少可确认的文件定位，请保留或移走原文件后重新下载")
		}

		val found = savedFile ?: directory.findFile(name)
		if (found != null) {
			existing = found
		}

		coroutineContext.ensureActive()
		return withContext(NonCancellable) {
			DownloadFunctions.selectTarget(existing, this@DownloadTask, directory, name)
		}
	}

	fun planSegments(totalSize: Long): ArrayList<DownloadSegment> {
		val segments = ArrayList<DownloadSegment>()

		// Unknown length: one open-ended segment
		if (totalSize < 0) {
			segments.add(DownloadSegment(0, 0L, Long.MAX_VALUE))
			return segments
		}

		// The checkpoint is read under the same lock that saveState and clearState use, so it is
		// never read while half written. Any parse or IO error yields an empty list, which means a
		// fresh plan.
		val savedSegments: List<DownloadSegment> = synchronized(lock) {
			try {
				val file = when {
					stateFile.exists() -> stateFile
					isResumedTask && backupFile.exists() -> backupFile
					isResumedTask -> tempFile
					else -> null
				}
				if (file == null || !file.exists() || file.length() == 0L) {
					emptyList()
				} else {
					val text = file.readText()
					if (text.trimStart().startsWith("[")) {
						// A bare JSON array holds only the segment list
						if (isResumedTask && hasSignedUrl()) {
							json.decodeFromString(ListSerializer(DownloadSegment.serializer()), text)
						} else {
							emptyList()
						}
					} else {
						val state = json.decodeFromString(DownloadState.serializer(), text)
						val compatible = StateCompat.isResumable(
							state.key,
							taskKey,
							state.contentUri,
							contentUri.toString(),
							state.contentLength,
							contentLength,
							state.etag,
							etag,
							hasSignedUrl(),
							state.segments.any { seg -> seg.downloaded > 0L },
						)
						if (compatible) state.segments else emptyList()
					}
				}
			} catch (e: Exception) {
				e.message
				emptyList()
			}
		}

		if (savedSegments.isNotEmpty()) {
			// A single untouched segment starting at 0 is still accepted when ranges are
			// unsupported, because it just restarts from the beginning.
			val singleEmptySegment = savedSegments.size == 1 &&
				savedSegments[0].start == 0L && savedSegments[0].downloaded == 0L

			// A restored plan must have unique indexes and, once sorted by start, cover exactly
			// 0..totalSize-1 with no gaps or overlaps. Each segment's downloaded count must also
			// fit its length.
			if (totalSize > 0 &&
				savedSegments.map { seg -> seg.index }.distinct().size == savedSegments.size
			) {
				val sortedSegments = savedSegments.sortedBy { seg -> seg.start }
				val expectedStart = sortedSegments.first().start == 0L
				val expectedFinish = sortedSegments.last().end == totalSize - 1L
				if (expectedStart && expectedFinish) {
					val allValid = sortedSegments.all { seg ->
						seg.index >= 0 && seg.start >= 0 &&
							seg.end in seg.start until totalSize &&
							seg.downloaded in 0L..(seg.end - seg.start + 1L)
					}
					if (allValid) {
						val contiguous = sortedSegments.zipWithNext().all { (prev, next) ->
							prev.end + 1 == next.start
						}
						if (contiguous && (rangeSupported || singleEmptySegment)) {
							// persistedEnd is the furthest byte any segment claims. For example,
							// segments 0..499 with 200 done and 500..999 with 100 done give
							// max(200, 600) = 600. The target must already hold at least 600
							// bytes; the restored total is then 300.
							val persistedEnd = savedSegments
								.filter { seg -> seg.downloaded > 0L }
								.maxOfOrNull { seg -> seg.start + seg.downloaded }
							if (completedBytes >= (persistedEnd ?: 0L)) {
								segments.addAll(savedSegments)
								val accumulated = savedSegments.sumOf { seg -> seg.downloaded }
								downloadedCounter.set(accumulated)
								downloadedBytes = accumulated
								return segments
							}
						}
					}
				}
			}

			// Any checkpoint that was rejected is deleted so that it cannot be picked up again.
			clearState()
		}

		val threadCount = chooseThreadCount(totalSize)
		// The last segment takes the remainder. For example, total 10 with 3 threads gives size 3
		// and ranges 0..2, 3..5 and 6..9. chooseThreadCount never returns more threads than bytes,
		// so for totalSize > 0 each range is at least one byte.
		val segmentSize = totalSize / threadCount

		for (index in 0 until threadCount) {
			val segmentFinish = if (index == threadCount - 1) {
				totalSize - 1
			} else {
				(index + 1) * segmentSize - 1
			}
			segments.add(DownloadSegment(index, index * segmentSize, segmentFinish))
		}

		return segments
	}

	suspend fun downloadSegment(seg: DownloadSegment): Boolean {
		return withContext(Dispatchers.IO) {
			DownloadFunctions.downloadSegment(seg, this@DownloadTask)
		}
	}

	/**
	 * Makes up to 6 calls (attempt 0 through 5). A clean false from downloadSegment leaves
	 * lastError null and ends the loop with false. The last exception is rethrown after the loop
	 * unless the task was cancelled or stopped.
	 */
	suspend fun downloadWithRetry(seg: DownloadSegment): Boolean {
		var attempt = 0
		var timeoutStreak = 0
		var success = false
		var lastError: Exception? = null

		while (attempt <= 5) {
			if (stopped.get()) {
				return false
			}

			try {
				// isMemoryLow() is true while memory is sufficient
				if (attempt > 0 && !isMemoryLow()) {
					// On a retry while memory is short, it waits 5 s once and gives up with false
					// if memory has not recovered.
					delay(5000L)
					if (!isMemoryLow()) {
						return false
					}
				}

				success = downloadSegment(seg)
				if (success) {
					return true
				}
				lastError = null
				timeoutStreak = 0
			} catch (e: NonRetryableException) {
				e.message
				throw e
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				// Once the client is closed, errors propagate at once instead of being retried.
				if (httpClient.closed) {
					throw e
				}
				// Counts consecutive socket timeouts. Any other error resets the count.
				timeoutStreak = if (e is SocketTimeoutException) timeoutStreak + 1 else 0
				e.message
				lastError = e
				success = false
			}

			if (success || cancelled.get() || stopped.get()) {
				break
			}

			// The retry resumes from the progress stored in segmentMap rather than from the
			// worker's own copy.
			synchronized(segmentMap) {
				val stored = segmentMap[seg.index]
				if (stored != null) {
					seg.downloaded = stored.downloaded
				}
			}

			attempt++
			val error = lastError
			// Missing files, permission errors and errors that NetworkErrors does not mark as
			// retryable end the loop immediately.
			if (error == null || error is FileNotFoundException || error is SecurityException ||
				!NetworkErrors.isRetryable(error) || attempt > 5
			) {
				break
			}

			var delayMs = RetryPolicy.backoffMillis(error, attempt)
			// After 3 timeouts in a row the backoff is doubled. Every wait is capped at 86400000
			// ms (24 hours).
			if (timeoutStreak >= 3) {
				delayMs *= 2L
			}
			val waitMs = minOf(delayMs, 86400000L)
			retryNotifier.onRetry(
				downloadedCounter.get(),
				contentLength,
				"${NetworkErrors.describe(error)}，${waitMs / 1000L}秒后重试",
			)
			delay(waitMs)
		}

		if (!success) {
			val error = lastError
			if (!cancelled.get() && !stopped.get() && error != null) {
				throw error
			}
		}
		return success
	}

	suspend fun prepareOnIo(): Any? {
		return withContext(Dispatchers.IO) {
			DownloadFunctions.prepare(this@DownloadTask)
		}
	}

	suspend fun finishOnIo(): Any? {
		return withContext(Dispatchers.IO) {
			DownloadFunctions.finish(this@DownloadTask)
		}
	}

	/**
	 * Returns 1 without ranges, under system low memory, below 80 MiB of heap headroom, or at
	 * severe thermal status. Otherwise a positive override wins over the size table. The result is
	 * clamped to 1..16, to at most 2 from moderate thermal status, and to at most totalSize. For
	 * example, a 50 MiB file gives 8, an override of 32 gives 16, and a 3-byte file gives 3.
	 */
	fun chooseThreadCount(totalSize: Long): Int {
		if (!rangeSupported) return 1

		val memInfo = ActivityManager.MemoryInfo()
		val am = context.getSystemService(ActivityManager::class.java)!!
		am.getMemoryInfo(memInfo)

		val pm = context.getSystemService(PowerManager::class.java)!!
		val thermalStatus = pm.currentThermalStatus

		if (memInfo.lowMemory || availableMemoryMb() < 80) {
			return 1
		}
		if (thermalStatus >= PowerManager.THERMAL_STATUS_SEVERE) {
			return 1
		}

		val isPowerSaveMode = thermalStatus >= PowerManager.THERMAL_STATUS_MODERATE
		val base = if (threadCountOverride > 0) {
			threadCountOverride
		} else when {
			totalSize <= 0L -> 1
			totalSize < 5 * 1024 * 1024 -> 4
			totalSize < 20 * 1024 * 1024 -> 6
			totalSize < 100 * 1024 * 1024 -> 8
			totalSize < 300 * 1024 * 1024 -> 10
			totalSize < 500 * 1024 * 1024 -> 12
			totalSize < 1024 * 1024 * 1024 -> 14
			else -> 16
		}
		val decisiveSize = when {
			totalSize <= 0L -> 1
			totalSize > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
			else -> totalSize.toInt()
		}
		val maxCount = if (isPowerSaveMode) 2 else 16
		return base.coerceIn(1, maxCount).coerceAtMost(decisiveSize)
	}

	/**
	 * Memory pressure picks 8, 16 or 32 KiB first. Otherwise the buffer grows with file size and
	 * is then capped by heap headroom. For example, a 200 MiB file gives 512 KiB from its size,
	 * cut to 256 KiB when headroom is 150 MiB.
	 */
	fun chooseBufferSize(fileSize: Long): Int {
		val memoryAvailMb = availableMemoryMb()
		val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val memInfo = ActivityManager.MemoryInfo()
		am.getMemoryInfo(memInfo)

		val runtime = Runtime.getRuntime()
		val heapMax = runtime.maxMemory()
		val heapUsed = runtime.totalMemory() - runtime.freeMemory()
		val heapUsageRatio = heapUsed.toFloat() / heapMax

		if (memInfo.lowMemory || heapUsageRatio > 0.9) {
			return 8 * 1024
		}

		if (heapUsageRatio > 0.8 || memoryAvailMb < 40) {
			return 16 * 1024
		}

		if (heapUsageRatio > 0.7 || memoryAvailMb < 60) {
			return 32 * 1024
		}

		val sizeBasedBufferSize = when {
			fileSize < 0 -> 64 * 1024
			fileSize < 50 * 1024 * 1024 -> 128 * 1024
			fileSize < 100 * 1024 * 1024 -> 256 * 1024
			fileSize < 1024 * 1024 * 1024 -> 512 * 1024
			else -> 1024 * 1024
		}

		return when {
			memoryAvailMb < 80 -> minOf(sizeBasedBufferSize, 64 * 1024)
			memoryAvailMb < 120 -> minOf(sizeBasedBufferSize, 128 * 1024)
			memoryAvailMb < 200 -> minOf(sizeBasedBufferSize, 256 * 1024)
			memoryAvailMb < 300 -> minOf(sizeBasedBufferSize, 512 * 1024)
			else -> sizeBasedBufferSize
		}
	}

	suspend fun probeOnce(): Any? {
		return withContext(Dispatchers.IO) {
			DownloadFunctions.probe(this@DownloadTask)
		}
	}

	/**
	 * Makes up to 6 probes with backoff indexed from 0. The sixth failure (attempt 5) is rethrown,
	 * so the error at the top of the loop is never reached.
	 */
	suspend fun probeWithRetry(): Any? {
		val maxAttempts = 6
		var attempt = 0
		while (true) {
			if (attempt >= maxAttempts) {
				error("Unreachable download probe state")
			}
			try {
				return probeOnce()
			} catch (e: CancellationException) {
				throw e
			} catch (e: NonRetryableException) {
				throw e
			} catch (e: Exception) {
				if (httpClient.closed || !NetworkErrors.isRetryable(e) || attempt == 5) {
					throw e
				}
				delay(RetryPolicy.backoffMillis(e, attempt))
				attempt++
			}
		}
	}

	/**
	 * Follows up to 10 redirects itself, making at most 11 requests. Each Location is resolved
	 * against the current URL and must stay on http or https. Every redirect response is released.
	 * A non-redirect response is returned still open, and the caller must release it through
	 * httpClient.
	 */
	suspend fun openConnection(
		requestUrl: String,
		rangeHeader: String,
		useRange: Boolean,
		segmentIndex: Int,
	): HttpURLConnection {
		var currentUrl = requestUrl
		for (redirect in 0 until 11) {
			coroutineContext.ensureActive()
			val connection = httpClient.open(currentUrl) {
				DownloadFunctions.configureRequest(
					this@DownloadTask,
					currentUrl,
					segmentIndex,
					rangeHeader,
					useRange,
					redirect,
				)
			}
			try {
				// TLS failures propagate unchanged. Other IO errors while reading the status are
				// wrapped in ResponseReadException, so callers can tell them apart.
				val responseCode = try {
					connection.responseCode
				} catch (e: SSLHandshakeException) {
					throw e
				} catch (e: SSLPeerUnverifiedException) {
					throw e
				} catch (e: IOException) {
					throw ResponseReadException(e.message, e)
				}
				if (responseCode !in setOf(301, 302, 303, 307, 308)) {
					return connection
				}
				if (redirect == 10) {
					throw IOException("下载链接重定向次数超过上限")
				}
				val location = connection.getHeaderField("Location")?.takeUnless { it.isBlank() }
					?: throw IOException("下载链接重定向响应缺少 Location")
				val next = URL(URL(currentUrl), location)
				if (next.protocol !in setOf("http", "https")) {
					throw IOException("下载链接重定向协议不受支持")
				}
				currentUrl = next.toString()
			} catch (e: Exception) {
				httpClient.release(connection)
				throw e
			}
			httpClient.release(connection)
		}
		error("Unreachable download redirect state")
	}

	/**
	 * Reads the flag that isMemoryLow raises; this class only ever sets it to true.
	 */
	fun isLowMemory(): Boolean = lowMemoryFlag.get()

	fun isStopped(): Boolean = stopped.get()

	fun isCancelled(): Boolean = cancelled.get()

	// Returns true while memory is sufficient
	fun isMemoryLow(): Boolean {
		val memoryAvailMb = availableMemoryMb()
		val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val memInfo = ActivityManager.MemoryInfo()
		am.getMemoryInfo(memInfo)

		return when {
			memInfo.lowMemory -> {
				lowMemoryFlag.set(true)
				false
			}
			memoryAvailMb < 40 -> {
				lowMemoryFlag.set(true)
				false
			}
			else -> true
		}
	}

	/**
	 * Creates the checkpoint directory if it is missing; fails when the state file has no parent.
	 */
	fun ensureStateDir() {
		val parent = stateFile.parentFile
		if (parent != null) {
			if (!parent.exists()) parent.mkdirs()
		} else {
			error("下载断点目录不存在")
		}
	}

	/**
	 * Removes the partial document and every checkpoint, ignoring errors.
	 */
	fun release() {
		try {
			targetFile?.delete()
			clearState()
		} catch (e: Exception) {
			e.message
		}
	}

	fun deleteFiles() {
		clearState()
		StateFiles.resolve(context, stateKey).delete()
		if (isResumedTask) {
			StateFiles.resolve(context, fileName).delete()
		}
	}

	/**
	 * Also deletes the ".tmp" file that writeAtomically may leave next to the state file.
	 * blockCache is cleared inside the same lock, so the next saveState cannot merge stale entries
	 * back.
	 */
	fun clearState() {
		synchronized(lock) {
			try {
				if (stateFile.exists()) {
					stateFile.delete()
				}

				val tmp = File(stateFile.parentFile, "${stateFile.name}.tmp")
				tmp.delete()

				if (isResumedTask) {
					backupFile.delete()
					tempFile.delete()
					File(tempFile.parentFile, "${tempFile.name}.tmp").delete()
				}

				synchronized(blockCache) {
					blockCache.entries.clear()
				}
			} catch (e: Exception) {
				e.message
			}
		}
	}

	fun payloadUrl(): String {
		val queryParameter = Uri.parse(url).getQueryParameter("payload_url")
		if (queryParameter == null) {
			val rest = url.substring(12)
			return rest.substringBefore("?")
		}
		return queryParameter
	}

	// ---- Added: the members the other engine files reach this class by ----

	/** The key of this download's status file (DownloadStatusFile kind 0). */
	@JvmField
	val stateFileName: String = stateKey

	/** preallocateFile for the current target document. */
	fun preallocateFile(totalBytes: Long) {
		// Fails before opening anything if no target document has been chosen yet.
		preallocateFile(contentUri ?: error("下载目标文件不存在"), totalBytes)
	}

	/** The payload URL a partition:// download reads its data from. */
	fun resolvePartitionUrl(): String = payloadUrl()

	/** The URL the transfer starts from: the payload for a partition, else the download URL. */
	fun initialUrl(): String = if (url.startsWith("partition://")) payloadUrl() else url

	// ---- Added: the names the partition downloader reaches the same state by ----

	/** The partition image's size: contentLength. */
	var totalBytes: Long
		get() = contentLength
		set(value) {
			contentLength = value
		}

	/** A resumed task may take over the checkpoint an older version kept under its file name. */
	val migrateLegacyState: Boolean get() = isResumedTask

	/** The working document the partition is written to. */
	val targetUri: String get() = savedFileUri.ifBlank { contentUri?.toString() ?: "" }

	/** Whether the partition is written under its final name directly (no: it goes to the working file). */
	val useFinalName: Boolean get() = workingName.isBlank() || workingName == fileName

	/** The bytes already in the working file. */
	val existingLength: Long get() = targetFile?.length() ?: completedBytes

	/** Whether the file was stopped by a pause (set back when a run starts). */
	val paused = AtomicBoolean(false)

	/** The session of the link: its token and fingerprint. */
	var credentials: DownloadInfo?
		get() = sessionInfo
		set(value) {
			sessionInfo = value
		}

	/** The connections of this download are opened and released through its client. */
	val connections: DownloadTransfer get() = httpClient

	/** Resolves the link again (true: forced). */
	val linkRefresher: (suspend (Boolean) -> RefreshedSource?)? get() = sourceRefresher

	/** One link refresh at a time. */
	val refreshMutex: Mutex get() = stateMutex

	/** At most 8 link refreshes per download. */
	val refreshLimiter = RefreshLimiter()

	/**
	 * Shares retryCount and its limit of 8 with refreshSource, so refreshes through either path
	 * count toward the same total.
	 */
	inner class RefreshLimiter {
		fun tryAcquire(): Boolean = synchronized(lock) {
			if (retryCount >= 8) false else {
				retryCount++
				true
			}
		}
	}

	/** Progress of the written bytes, reported to the listener. */
	val progress = ProgressSink()

	inner class ProgressSink {
		// Updates the shared counter, the observable state and the listener, in that order.
		fun update(done: Long, total: Long, speed: Long) {
			downloadedCounter.set(done)
			progressState.value = done
			listener.onProgress(done, total, speed)
		}
	}

	/** The partition's document as the working file. */
	fun prepareTarget(target: TargetDocument, checkHash: Boolean): DocumentFile {
		// The document's current length becomes completedBytes, which planSegments later uses to
		// decide whether a checkpoint can be trusted.
		val file = DocumentFile.fromSingleUri(context, target.documentUri) ?: error("无法打开下载目标文件")
		targetFile = file
		contentUri = file.uri
		completedBytes = file.length().coerceAtLeast(0L)
		return file
	}

	/** A file already complete from an earlier run of this task. */
	fun isExistingComplete(file: DocumentFile): Boolean = isSameFile(file)

	/** Checks the written partition against its SHA-256. */
	suspend fun verifySha256(expected: String): Boolean = verifyPartitionSha256(expected)

	/** Reserves space for size bytes of the document (where the storage supports it). */
	fun reserveSpace(uri: Uri, size: Long) {
		// Like preallocateFile, but it skips the seek test and the truncation. It returns quietly
		// when the document or StorageManager is unavailable.
		context.contentResolver.openFileDescriptor(uri, "rw")?.use { pfd ->
			val storageManager = context.getSystemService(StorageManager::class.java) ?: return
			if (size > 0 && storageManager.isAllocationSupported(pfd.fileDescriptor)) {
				storageManager.allocateBytes(pfd.fileDescriptor, size)
			}
		}
	}

	/** The workers of a partition download: chooseThreadCount. */
	fun threadCountFor(totalSize: Long): Int = chooseThreadCount(totalSize)

	/** Decompresses one payload operation's data (transfer). */
	fun decompress(type: Int, source: InputStream, target: OutputStream) = transfer(type, source, target)
}
