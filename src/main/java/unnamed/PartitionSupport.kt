// Types the partition downloader works with: target documents and its failures (extent ranges: ExtentInterval).
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

/** True for the answers that mean the payload link has expired. */
fun isLinkExpiredStatus(code: Int): Boolean = isExpiredLinkResponse(code)

/** The partition's bytes do not match what the manifest says (size or SHA-256). */
class IntegrityException(message: String) : IOException(message)

/** The payload link expired and could not be refreshed. */
class LinkExpiredException(message: String, val code: Int) : IOException(message)

/** The limited, counting stream of one operation's data (RangeInputStream). */
typealias CountingLimitedInputStream = RangeInputStream

/** A range request answered with another status (RetryAfterException: Retry-After and status code). */
typealias HttpStatusException = RetryAfterException

/** A document given by its URI string. */
class TargetDocument(val context: Context, val documentUri: Uri) {
    fun exists(): Boolean = DocumentQueries.queryForString(context, documentUri, "document_id") != null

    companion object {
        fun fromUri(context: Context, uri: String): TargetDocument = TargetDocument(context, Uri.parse(uri))
    }
}

/** Reads one column of a document's row (DocumentsContract). */
object DocumentQueries {
    fun queryForString(context: Context, uri: Uri, column: String): String? = try {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }

    fun queryForLong(context: Context, uri: Uri, column: String, default: Long): Long = try {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else default
        } ?: default
    } catch (e: Exception) {
        default
    }
}

/** A response stream whose failures are network failures (they may be retried). */
class GuardedInputStream(input: InputStream) : FilterInputStream(input) {
    override fun read(): Int = guard { super.read() }

    override fun read(b: ByteArray, off: Int, len: Int): Int = guard { super.read(b, off, len) }

    private inline fun guard(block: () -> Int): Int = try {
        block()
    } catch (e: javax.net.ssl.SSLException) {
        throw e
    } catch (e: IOException) {
        throw NetworkException(e.message, e)
    }
}

/** Where the checkpoint of a partition download keyed by key is kept (no-backup partition_checkpoints). */
fun stateFileFor(context: Context, key: String): java.io.File =
    java.io.File(java.io.File(context.noBackupFilesDir, "partition_checkpoints"), StateFiles.sha256(key) + ".json")
