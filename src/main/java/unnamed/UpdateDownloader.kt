/*
 * Downloads an update APK on the IO dispatcher into a uniquely named file in the app cache,
 * enforcing size limits and checking its SHA-256 before handing it to the installer. While the
 * download runs, the file's path is listed in UpdateInstaller.stagedDownloadFiles under a lock on
 * UpdateInstaller, and the finally block removes it. A watcher coroutine cancels the HTTP call on
 * cancellation so a blocking read can end. Progress goes to the Main dispatcher, capped at 99
 * during transfer and set to 100 after verification. Any failure before hand-off deletes the
 * staged file.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun AppUpdater.downloadVerifiedApk(
    updateInfo: UpdateInfo,
    client: UpdateHttpClient,
    request: UpdateHttpRequest,
    versionCode: Int,
    fileName: String,
    expectedSha256: String,
    fileSize: Long,
    onProgress: (Int) -> Unit,
) {
    withContext(Dispatchers.IO) {
        // An expected hash that is not exactly 64 hex digits fails before any file or network
        // work.
        val verifySha = Pattern.compile("^[0-9a-fA-F]{64}$").matcher(expectedSha256).matches()
        if (!verifySha) {
            throw IllegalStateException("更新包 SHA-256 信息缺失或格式无效")
        }
        currentCoroutineContext().ensureActive()
        val cacheDir = File(context.cacheDir, "app_updates")
        // Locking UpdateInstaller orders directory creation, stale-cache cleanup and path
        // registration against the unregistering in the finally block.
        val staged = synchronized(UpdateInstaller) {
            if (!cacheDir.isDirectory && !cacheDir.mkdirs()) {
                throw IOException("无法创建更新包缓存目录")
            }
            UpdateInstaller.cleanupStaleUpdateCache(cacheDir, versionCode)
            // Trims, keeps at most 80 characters and maps every other character to an underscore,
            // e.g. "my app v2.apk" becomes "my_app_v2.apk"; createTempFile adds a unique part.
            val safeFileName = Pattern.compile("[^A-Za-z0-9._-]")
                .matcher(fileName.trim().take(80))
                .replaceAll("_")
            File.createTempFile(
                "FusionUpdater-$versionCode-$safeFileName-",
                ".apk",
                cacheDir,
            ).also { UpdateInstaller.stagedDownloadFiles.add(it.absolutePath) }
        }
        val call = UpdateHttpCall(client, request)
        // Aborts the blocking call once this coroutine gets cancelled.
        val cancelWatcher = launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                call.cancel()
            }
        }
        // Set once the staged file has been passed on and must no longer be deleted here.
        var handedOff = false
        var lastProgress = -1
        try {
            call.execute().use { successResponse ->
                check(successResponse.isSuccessful) {
                    "更新包下载失败（HTTP ${successResponse.code}）"
                }
                val responseBody = successResponse.body
                val contentLength = responseBody.contentLength()
                // A positive size from the version info wins; otherwise Content-Length is used,
                // which may be -1 when unknown, turning off the length checks and progress.
                val declaredLength = if (fileSize > 0L) fileSize else contentLength
                val maxSize = updateInfo.maxDownloadBytes
                if (contentLength > maxSize || declaredLength > maxSize) {
                    throw IllegalStateException("更新包大小超过安全限制")
                }
                // Rejects a mismatch only when both sizes are known.
                if (fileSize > 0L && contentLength > 0L && contentLength != fileSize) {
                    throw IllegalStateException("更新包文件大小与版本信息不一致")
                }
                val digest = MessageDigest.getInstance("SHA-256")
                var receivedBytes = 0L
                responseBody.source().inputStream().use { input ->
                    BufferedOutputStream(FileOutputStream(staged), 8192).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            // Checks for cancellation once per 8 KiB chunk.
                            currentCoroutineContext().ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            receivedBytes += read.toLong()
                            if (receivedBytes > updateInfo.maxDownloadBytes) {
                                throw IllegalStateException("更新包大小超过安全限制")
                            }
                            if (declaredLength > 0L && receivedBytes > declaredLength) {
                                throw IllegalStateException("更新包文件大小超过版本信息或响应长度")
                            }
                            output.write(buffer, 0, read)
                            digest.update(buffer, 0, read)
                            if (declaredLength > 0L) {
                                // E.g. 50,000 of 200,000 bytes gives 25; the cap of 99 keeps 100
                                // back until verification passes.
                                val progress = ((receivedBytes * 100L) / declaredLength)
                                    .coerceIn(0L, 99L)
                                    .toInt()
                                // Reporting only changes limits Main-dispatcher switches to at
                                // most one per percent.
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    withContext(Dispatchers.Main) {
                                        onProgress(progress)
                                    }
                                }
                            }
                        }
                    }
                }
                // Catches a truncated body that ends before the declared length.
                if (declaredLength > 0L && receivedBytes != declaredLength) {
                    throw IllegalStateException("更新包文件大小校验失败")
                }
                if (verifySha) {
                    val downloadedSha = buildString {
                        // Masking with 255 turns a signed byte into 0–255, so -1 formats as "ff".
                        digest.digest().forEach { byte ->
                            append("%02x".format(Locale.ROOT, byte.toInt() and 255))
                        }
                    }
                    if (!downloadedSha.equals(expectedSha256, ignoreCase = true)) {
                        throw IllegalStateException("更新包 SHA-256 校验失败")
                    }
                }
            }
            // A cancellation that arrived after the last read stops the install here.
            currentCoroutineContext().ensureActive()
            rememberPendingInstall(staged, versionCode, fileName)
            withContext(Dispatchers.Main) {
                onProgress(100)
                installDownloadedApk(staged)
                // Set only after installDownloadedApk returns, so an exception from it still leads
                // to deletion.
                handedOff = true
            }
        } catch (e: Exception) {
            if (!handedOff) {
                staged.delete()
            }
            // If the coroutine was cancelled, this throws CancellationException in place of e.
            currentCoroutineContext().ensureActive()
            throw e
        } finally {
            cancelWatcher.cancel()
            synchronized(UpdateInstaller) {
                UpdateInstaller.stagedDownloadFiles.remove(staged.absolutePath)
            }
        }
    }
}
