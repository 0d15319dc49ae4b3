/*
 * Checks a downloaded file against an expected checksum by hashing its content stream with
 * MessageDigest, written as a hand-built suspend state machine. invokeSuspend resumes at the step
 * held in label: 0 checks the expected value and sets up the digest, 1 opens the stream after the
 * first progress call, 2 goes on reading after a mid-stream progress call, and 3 finishes after
 * the last one. Locals live in the mutable fields between suspensions, so each call that may
 * suspend is preceded by copying them back. The result is true when the expected value is blank or
 * matches, false on a mismatch, and null after a logged failure.
 */
package unnamed

import androidx.documentfile.provider.DocumentFile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import java.io.Closeable
import java.io.InputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

/**
 * hexLength is the exact number of characters the expected checksum must have; it is kept as a
 * Byte and turned back into an Int in create and in the pattern.
 */
class ChecksumVerifyCoroutine(
    val expectedChecksum: String,
    hexLength: Int,
    val algorithm: String,
    val task: DownloadTask,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), g81<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * These fields are spill slots: they are written before each call that may suspend and read
     * back by the branch that label selects on resume.
     */
    var expected: String? = null
    var file: DocumentFile? = null
    var digest: MessageDigest? = null
    var buffer: ByteArray? = null
    var readCount: Ref.IntRef? = null
    var totalRead: ny2? = null
    var lastReport: ny2? = null
    var closeable: Closeable? = null
    var taskRef: DownloadTask? = null
    var source: String? = null
    var stream: InputStream? = null
    /**
     * Denominator passed with every progress call.
     */
    var total: Long = 0L
    /**
     * Time of the read that triggered a mid-stream report; the step-2 branch copies it into
     * lastReport.f once that report has returned.
     */
    var reportTime: Long = 0L
    /**
     * Resume step, 0 to 3; any other value is rejected as a resume before invoke.
     */
    var label: Byte = 0
    val hexLength: Byte = hexLength.toByte()

    /**
     * Builds a fresh instance for the given completion and runs it at once from label 0.
     */
    override fun i(p1: CoroutineScope, p2: Continuation<Unit>?): Any? = (create(p2, p1) as ChecksumVerifyCoroutine).invokeSuspend(Unit)

    /**
     * Only constructor arguments are copied, so no spilled state carries over into the new
     * instance.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        ChecksumVerifyCoroutine(expectedChecksum, hexLength.toInt(), algorithm, task, completion as Continuation<Any?>?) as Continuation<Unit>

    override fun invokeSuspend(o: Any?): Any? {
        var task = this.task
        val digestRunner = task.digestRunner
        val state = label.toInt()
        val algorithmName = algorithm
        val suspended = COROUTINE_SUSPENDED
        val digest: MessageDigest
        val expected: String
        // Step 3: the final progress call has returned, and only digest and expected are still
        // needed.
        if (state == 3) {
            digest = this.digest!!
            expected = this.expected!!
            ResultKt.throwOnFailure(o)
        } else {
            if (state != 0 && state != 1 && state != 2) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val readCount: Ref.IntRef
            val buffer: ByteArray
            val source: String
            val totalRead: ny2
            val lastReport: ny2
            var closeable: Closeable? = null
            val stream: InputStream
            val total: Long
            // Step 2: restores every slot; if the progress call failed, the open stream is closed
            // with that error before it is rethrown.
            if (state == 2) {
                val savedTime = reportTime
                total = this.total
                stream = this.stream!!
                source = this.source!!
                task = taskRef!!
                val saved = this.closeable
                lastReport = this.lastReport!!
                totalRead = this.totalRead!!
                readCount = this.readCount!!
                buffer = this.buffer!!
                digest = this.digest!!
                expected = this.expected!!
                try {
                    ResultKt.throwOnFailure(o)
                    // The report time is recorded only after the progress call succeeded, so the
                    // 200 ms window starts from the last completed report.
                    lastReport.f = savedTime
                    closeable = saved
                } catch (e2: Throwable) {
                    try {
                        throw e2
                    } finally {
                        SharedHelpers.closeFinally(saved, e2)
                    }
                }
            } else {
                val target: DocumentFile
                // Step 1: the zero-progress call has returned, and the restored file is needed to
                // open the stream.
                if (state == 1) {
                    total = this.total
                    lastReport = this.lastReport!!
                    totalRead = this.totalRead!!
                    readCount = this.readCount!!
                    buffer = this.buffer!!
                    digest = this.digest!!
                    target = file!!
                    expected = this.expected!!
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    // The value goes through ci3.W and is then lowercased with Locale.ROOT, so
                    // uppercase hex input still passes the lowercase-only pattern.
                    val normalized = ci3.W(expectedChecksum).toString().lowercase(Locale.ROOT)
                    expected = normalized
                    // A blank expected value skips verification and counts as success.
                    if (normalized.isEmpty()) return true
                    // With hexLength 64 the pattern is [0-9a-f]{64}, and matches() needs the whole
                    // string to fit, so 63 or 65 characters fail.
                    val pattern = Pattern.compile("[0-9a-f]{$hexLength}")
                    if (!pattern.matcher(normalized).matches()) {
                        Logger2.fail(algorithmName + " 校验值格式无效")
                        return null
                    }
                    val targetFile = task.targetFile
                    if (targetFile == null) {
                        Logger2.fail("校验目标文件不存在")
                        return null
                    }
                    target = targetFile
                    digest = MessageDigest.getInstance(algorithmName)
                    // One 1 MiB buffer is reused for every read.
                    buffer = ByteArray(1024 * 1024)
                    readCount = Ref.IntRef()
                    // Falls back to task.fileSize when the document reports no length, then clamps
                    // negatives to 0: a length of 0 with a fileSize of -1 gives a total of 0.
                    var totalBytes = target.length()
                    if (totalBytes <= 0L) {
                        totalBytes = task.fileSize
                    }
                    if (totalBytes < 0L) totalBytes = 0L
                    total = totalBytes
                    totalRead = ny2()
                    lastReport = ny2()
                    this.expected = normalized
                    this.file = target
                    this.digest = digest
                    this.buffer = buffer
                    this.readCount = readCount
                    this.totalRead = totalRead
                    this.lastReport = lastReport
                    this.total = total
                    // label is set before the call, so a suspended call resumes in the step-1
                    // branch.
                    label = 1
                    if (digestRunner.q(algorithmName, 0L, total, this) === suspended) {
                        return suspended
                    }
                }
                // The content resolver opens the document's URI; a null stream ends verification
                // with a logged failure.
                val opened = task.context.getContentResolver().openInputStream(target.uri)
                if (opened == null) {
                    Logger2.fail(StringUtils3.concat("无法打开文件进行 ", algorithmName, " 校验"))
                    return null
                }
                stream = opened
                closeable = opened
                source = algorithmName
            }

            // Hash the stream, reporting progress at most every 200 ms and when all bytes are read
            read@ while (true) {
                var result: Any? = null
                var now = 0L
                try {
                    while (true) {
                        // A read returns up to the buffer size; -1 marks the end of the stream and
                        // leaves the outer loop to finish.
                        readCount.element = stream.read(buffer)
                        if (readCount.element == -1) {
                            break@read
                        }
                        bn1.r(g)
                        digest.update(buffer, 0, readCount.element)
                        totalRead.f += readCount.element.toLong()
                        val currentTimeMillis = System.currentTimeMillis()
                        // A read is reported only if 200 ms have passed since lastReport.f or
                        // every expected byte is read: with a total of 3 MiB and 1 MiB reads
                        // within 50 ms, only the third read reports.
                        if (currentTimeMillis - lastReport.f < 200L && totalRead.f < total) {
                            continue
                        }
                        val reporter = task.digestRunner
                        // Everything is spilled and label set to 2 because a suspended report
                        // resumes in the step-2 branch, not here.
                        this.expected = expected
                        this.file = null
                        this.digest = digest
                        this.buffer = buffer
                        this.readCount = readCount
                        this.totalRead = totalRead
                        this.lastReport = lastReport
                        this.closeable = closeable
                        taskRef = task
                        this.source = source
                        this.stream = stream
                        this.total = total
                        now = currentTimeMillis
                        reportTime = now
                        label = 2
                        result = reporter.q(source, totalRead.f, total, this)
                        break
                    }
                } catch (e2: Throwable) {
                    try {
                        throw e2
                    } finally {
                        SharedHelpers.closeFinally(closeable, e2)
                    }
                }
                if (result === suspended) {
                    return suspended
                }
                // Reached only when the report did not suspend; after a suspension the step-2
                // branch does this.
                lastReport.f = now
            }
            // The stream is closed normally once it is fully read.
            SharedHelpers.closeFinally(closeable, null)
            val read = totalRead.f
            // The final report uses the larger of total and bytes read, so a total of 0 with 5 MiB
            // read reports 5 MiB.
            val reported = if (total >= read) total else read
            this.expected = expected
            this.file = null
            this.digest = digest
            // Buffer, stream and counters are let go before the last suspension; step 3 needs only
            // digest, expected and total.
            this.buffer = null
            this.readCount = null
            this.totalRead = null
            this.lastReport = null
            this.closeable = null
            taskRef = null
            this.source = null
            this.stream = null
            this.total = total
            label = 3
            if (digestRunner.q(algorithmName, reported, total, this) === suspended) {
                return suspended
            }
        }

        // digest() completes the hash; its bytes are joined with no separator by
        // ArrayUtils.joinToString and compared with the normalized expected string.
        val bytes = digest.digest()
        return ArrayUtils.joinToString(bytes, "", JsonMapper(23), 30) == expected
    }
}
