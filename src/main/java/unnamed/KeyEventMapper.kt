/*
 * Turns Android key events into editor Command values and bundles several unrelated helpers.
 * mapKeyEvent reads keyMode. Mode 0x19 picks a single table by the exact modifier mask from
 * IndexChecks. Any other mode, including the 0x18 set by the no-argument constructor, tries a
 * chain of tables and finally hands the event to the mapper held by DefaultKeyMapping. The
 * companion hashes download descriptions into cache keys and sorts exceptions into ErrorKind
 * values. The remaining methods build a SupportDatabaseImpl, hand out process-wide DownloadManager
 * and DownloadTracker instances, pack a scale value into a Long and run suspend tasks while
 * gathering their failures.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent

import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

import javax.net.ssl.SSLException

/**
 * keyMode is fixed at construction and is the only instance state that mapKeyEvent reads besides
 * the event itself.
 */
class KeyEventMapper(val keyMode: Byte) : ContextKey, Converter {
    
    companion object {
        /**
         * Builds a SHA-256 hex cache key for a download, preferring the serialized
         * [DownloadTask2.apiRequestInfo], then the MD5 checksum, then the URL.
         */
        @JvmStatic
        fun cacheKey(mo: DownloadTask2): String {
            // The first source that exists wins: the serialized apiRequestInfo, else a non-blank
            // md5 lowercased behind an md5: prefix, else the raw URL. For example, apiRequestInfo
            // null and md5Checksum "ABC" give base "md5:abc", while a blank md5 falls through to
            // url.
            val base = mo.apiRequestInfo?.let {
                JsonFormat.DEFAULT.encodeToString(LazyHolder.serializer(), it)
            } ?: mo.md5Checksum?.takeIf { it.isNotBlank() }?.let { "md5:${it.lowercase()}" } ?: mo.url
            // A sha256Checksum that is non-empty after trimming is lowercased and appended on a
            // new line, so two downloads with the same base but different SHA-256 values get
            // different keys. For example, " DEF " adds "\nsha256:def", and an all-space value
            // adds nothing.
            val materialized = base + mo.sha256Checksum.trim().takeIf { it.isNotEmpty() }?.let { "\nsha256:${it.lowercase()}" }.orEmpty()
            val digest = MessageDigest.getInstance("SHA-256").digest(materialized.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, giving a 64-character
            // key; %02x keeps the leading zero, so byte 0x0a prints as 0a.
            return digest.joinToString("") { "%02x".format(it) }
        }

        /**
         * Branches are tested top to bottom and the first match wins. The two status-code
         * exceptions are split at 500, so 503 maps to SERVER_ERROR and 404 to NETWORK_ERROR. The
         * DNS, connect, socket, EOF and SSL types are IOException subclasses, so they must stay
         * above the generic IOException branch or they would be classed as storage errors.
         */
        @JvmStatic
        fun classifyError(e1: Exception): ErrorKind = when {
            e1 is RetryAfterException -> if (e1.statusCode >= 500) ErrorKind.SERVER_ERROR else ErrorKind.NETWORK_ERROR
            e1 is ServerException -> if (e1.statusCode >= 500) ErrorKind.SERVER_ERROR else ErrorKind.NETWORK_ERROR
            e1 is SecurityException -> ErrorKind.PERMISSION_ERROR
            e1 is NetworkException -> ErrorKind.NETWORK_ERROR
            // Network IOException subtypes
            e1 is UnknownHostException || e1 is ConnectException || e1 is SocketTimeoutException ||
            e1 is SocketException || e1 is EOFException -> ErrorKind.NETWORK_ERROR
            e1 is SSLException -> ErrorKind.NETWORK_ERROR
            // Storage / generic IO
            e1 is IOException -> {
                // A null message becomes empty, so such an IOException ends as STORAGE_ERROR.
                // Matching is on lowercase substrings, and the first hit wins: "No space left on
                // device" gives INSUFFICIENT_STORAGE even if the text also mentions permission.
                val msg = e1.message?.lowercase().orEmpty()
                when {
                    e1 is RetryAfterException && e1.statusCode in 500..599 -> ErrorKind.SERVER_ERROR
                    e1 is ServerException && e1.statusCode in 500..599 -> ErrorKind.SERVER_ERROR
                    msg.contains("space") -> ErrorKind.INSUFFICIENT_STORAGE
                    msg.contains("permission") -> ErrorKind.PERMISSION_ERROR
                    msg.contains("not found") -> ErrorKind.FILE_NOT_FOUND
                    else -> ErrorKind.STORAGE_ERROR
                }
            }
            else -> ErrorKind.UNKNOWN
        }
    }

    /**
     * The default keyMode 0x18 is not 0x19, so mappers built this way take the layered path in
     * mapKeyEvent.
     */
    constructor() : this(0x18.toByte()) {
        AtomicReference<Any?>(null)
        StateStore()
    }

    /**
     * Copies context, name, callback, noBackup and allowDataLoss from the input straight into the
     * SupportDatabaseImpl constructor; nothing is checked here.
     */
    override fun convert(source: ConvertInput): SupportDatabase = SupportDatabaseImpl(source.context, source.name, source.callback, source.noBackup, source.allowDataLoss)

    // Packs the same scale value into both halves of the result.
    fun combineFloatBits(l: Long, l1: Long): Long {
        // The two arguments are only used to obtain q from UpdateUiKt.minScaleFactor.
        val q = UpdateUiKt.minScaleFactor(l, l1)
        // The high half is the raw bits shifted up by 32. The low half is the same bits masked to
        // their bottom 32, so any sign extension from toLong cannot spill into the high half. Raw
        // bits 0x3F800000 give 0x3F8000003F800000.
        val resultIdx = (q.toRawBits().toLong() shl 32) or (q.toRawBits().toLong() and 4294967295L)
        return resultIdx
    }

    /**
     * The unlocked read skips the lock once the instance is set. The second read inside the lock
     * keeps two racing callers from both creating one. The lock is the DownloadManager class, so
     * calls through every mapper are serialized. The application context is kept rather than the
     * given one, and requireNonNull throws if it is null.
     */
    fun getHelper(context: Context): DownloadManager {
        return DownloadManager.instance ?: synchronized(DownloadManager::class.java) {
            DownloadManager.instance ?: DownloadManager(Objects.requireNonNull(context.applicationContext)).also { DownloadManager.instance = it }
        }
    }
    /**
     * Uses the same double-checked lazy singleton as getHelper but locks on the DownloadTracker
     * class, so the two getters never wait on each other. Only the first caller's application
     * context is kept.
     */
    fun getTracker(context: Context): DownloadTracker {
        return DownloadTracker.instance ?: synchronized(DownloadTracker::class.java) {
            DownloadTracker.instance ?: DownloadTracker(Objects.requireNonNull(context.applicationContext)).also { DownloadTracker.instance = it }
        }
    }

    /**
     * Returns null when no table matches. Masks are compared for exact equality, so 0xa only
     * matches a 0xa branch and never the 0x2 or 0x8 ones. The key code is wrapped by
     * CacheKey.fromKeyCode and compared through KeyCodes.same.
     */
    fun mapKeyEvent(event: KeyEvent): Command? {
        return when (keyMode) {
            // Mode 0x19 uses one table per mask and has no fallback. A miss in the selected table,
            // or a mask other than 0x0, 0x2, 0x8 or 0xa, gives null.
            0x19.toByte() -> {
                val keycode = event.keyCode
                val k = CacheKey.fromKeyCode(keycode)
                val c1 = IndexChecks.modifierMask(event)
                when (c1) {
                    // Within a table the conditions run in order, and most keys accept both a
                    // primary and an _ALT code.
                    0x0 -> {
                        when {
                            KeyCodes.same(k, KeyCodes.LEFT) || KeyCodes.same(k, KeyCodes.LEFT_ALT) -> Command.LEFT_CHAR
                            KeyCodes.same(k, KeyCodes.RIGHT) || KeyCodes.same(k, KeyCodes.RIGHT_ALT) -> Command.RIGHT_CHAR
                            KeyCodes.same(k, KeyCodes.UP) || KeyCodes.same(k, KeyCodes.UP_ALT) -> Command.UP
                            KeyCodes.same(k, KeyCodes.DOWN) || KeyCodes.same(k, KeyCodes.DOWN_ALT) -> Command.DOWN
                            KeyCodes.same(k, KeyCodes.CENTER) -> Command.CENTER
                            KeyCodes.same(k, KeyCodes.PAGE_UP) || KeyCodes.same(k, KeyCodes.PAGE_UP_ALT) -> Command.PAGE_UP
                            KeyCodes.same(k, KeyCodes.PAGE_DOWN) || KeyCodes.same(k, KeyCodes.PAGE_DOWN_ALT) -> Command.PAGE_DOWN
                            KeyCodes.same(k, KeyCodes.HOME) || KeyCodes.same(k, KeyCodes.HOME_ALT) -> Command.LINE_START
                            KeyCodes.same(k, KeyCodes.END) || KeyCodes.same(k, KeyCodes.END_ALT) -> Command.LINE_END
                            KeyCodes.same(k, KeyCodes.ENTER) || KeyCodes.same(k, KeyCodes.ENTER_ALT) -> Command.NEW_LINE
                            KeyCodes.same(k, KeyCodes.BACKSPACE) -> Command.DELETE_PREV_CHAR
                            KeyCodes.same(k, KeyCodes.DELETE) -> Command.DELETE_NEXT_CHAR
                            KeyCodes.same(k, KeyCodes.PASTE) -> Command.PASTE
                            KeyCodes.same(k, KeyCodes.CUT) -> Command.CUT
                            KeyCodes.same(k, KeyCodes.COPY) -> Command.COPY
                            KeyCodes.same(k, KeyCodes.TAB) -> Command.TAB
                            else -> null
                        }
                    }
                    // Mask 0x2 maps INSERT and INSERT_ALT to COPY, while mask 0x8 below maps the
                    // same keys to PASTE.
                    0x2 -> {
                        when {
                            KeyCodes.same(k, KeyCodes.C) || KeyCodes.same(k, KeyCodes.INSERT) || KeyCodes.same(k, KeyCodes.INSERT_ALT) -> Command.COPY
                            KeyCodes.same(k, KeyCodes.V) -> Command.PASTE
                            KeyCodes.same(k, KeyCodes.X) -> Command.CUT
                            KeyCodes.same(k, KeyCodes.A) -> Command.SELECT_ALL
                            KeyCodes.same(k, KeyCodes.Y) -> Command.REDO
                            KeyCodes.same(k, KeyCodes.Z) -> Command.UNDO
                            else -> null
                        }
                    }
                    0x8 -> {
                        when {
                            KeyCodes.same(k, KeyCodes.LEFT) || KeyCodes.same(k, KeyCodes.LEFT_ALT) -> Command.SELECT_LEFT_CHAR
                            KeyCodes.same(k, KeyCodes.RIGHT) || KeyCodes.same(k, KeyCodes.RIGHT_ALT) -> Command.SELECT_RIGHT_CHAR
                            KeyCodes.same(k, KeyCodes.UP) || KeyCodes.same(k, KeyCodes.UP_ALT) -> Command.SELECT_UP
                            KeyCodes.same(k, KeyCodes.DOWN) || KeyCodes.same(k, KeyCodes.DOWN_ALT) -> Command.SELECT_DOWN
                            KeyCodes.same(k, KeyCodes.PAGE_UP) || KeyCodes.same(k, KeyCodes.PAGE_UP_ALT) -> Command.SELECT_PAGE_UP
                            KeyCodes.same(k, KeyCodes.PAGE_DOWN) || KeyCodes.same(k, KeyCodes.PAGE_DOWN_ALT) -> Command.SELECT_PAGE_DOWN
                            KeyCodes.same(k, KeyCodes.HOME) || KeyCodes.same(k, KeyCodes.HOME_ALT) -> Command.SELECT_LINE_START
                            KeyCodes.same(k, KeyCodes.END) || KeyCodes.same(k, KeyCodes.END_ALT) -> Command.SELECT_LINE_END
                            KeyCodes.same(k, KeyCodes.INSERT) || KeyCodes.same(k, KeyCodes.INSERT_ALT) -> Command.PASTE
                            else -> null
                        }
                    }
                    // Only Z is mapped for 0xa, to REDO, whereas Z under mask 0x2 is UNDO.
                    0xa -> {
                        when {
                            KeyCodes.same(k, KeyCodes.Z) -> Command.REDO
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            else -> {
                // Every other mode tries up to four stages and stops at the first non-null result.
                // The stages run in this order: the 0x9 and 0x1 line tables, then Backspace and
                // Enter by mask, then the word, paragraph and selection table, then the shared
                // default mapper. For example, mask 0x2 with Backspace misses stage one and yields
                // DELETE_PREV_WORD in stage two.
                val c2 = IndexChecks.modifierMask(event)
                when (c2) {
                    0x9 -> {
                        val k = CacheKey.fromKeyCode(event.keyCode)
                        when {
                            KeyCodes.same(k, KeyCodes.LEFT) -> Command.SELECT_LINE_LEFT
                            KeyCodes.same(k, KeyCodes.RIGHT) -> Command.SELECT_LINE_RIGHT
                            KeyCodes.same(k, KeyCodes.UP) -> Command.SELECT_HOME
                            KeyCodes.same(k, KeyCodes.DOWN) -> Command.SELECT_END
                            else -> null
                        }
                    }
                    // Delete under mask 0x1 is not listed here, so it goes on to stage three and
                    // becomes DELETE_TO_LINE_END there.
                    0x1 -> {
                        val k = CacheKey.fromKeyCode(event.keyCode)
                        when {
                            KeyCodes.same(k, KeyCodes.LEFT) -> Command.LINE_LEFT
                            KeyCodes.same(k, KeyCodes.RIGHT) -> Command.LINE_RIGHT
                            KeyCodes.same(k, KeyCodes.UP) -> Command.HOME
                            KeyCodes.same(k, KeyCodes.DOWN) -> Command.END
                            KeyCodes.same(k, KeyCodes.BACKSPACE) -> Command.DELETE_FROM_LINE_START
                            else -> null
                        }
                    }
                    else -> null
                } ?: run {
                    // Stage two handles only Backspace and Enter; under an unlisted mask they
                    // yield null and move on to stage three.
                    val c4 = IndexChecks.modifierMask(event)
                    val k = CacheKey.fromKeyCode(event.keyCode)
                    val r = when {
                        KeyCodes.same(k, KeyCodes.BACKSPACE) -> when (c4) {
                            0x0, 0x8, 0xc -> Command.DELETE_PREV_CHAR
                            0x2, 0xa -> Command.DELETE_PREV_WORD
                            else -> null
                        }
                        KeyCodes.same(k, KeyCodes.ENTER) || KeyCodes.same(k, KeyCodes.ENTER_ALT) -> when (c4) {
                            0x0, 0x8, 0x2, 0xa -> Command.NEW_LINE
                            else -> null
                        }
                        else -> null
                    }
                    r ?: run {
                        val c3 = IndexChecks.modifierMask(event)
                        // Stage three: mask 0x2 with Left gives LEFT_WORD, while 0x8 with Left
                        // finds nothing here and goes on to the default mapper.
                        val r3rd = when (c3) {
                            0xa -> {
                                when {
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.LEFT) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.LEFT_ALT) -> Command.SELECT_LEFT_WORD
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.RIGHT) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.RIGHT_ALT) -> Command.SELECT_RIGHT_WORD
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.UP) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.UP_ALT) -> Command.SELECT_PREV_PARAGRAPH
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.DOWN) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.DOWN_ALT) -> Command.SELECT_NEXT_PARAGRAPH
                                    else -> null
                                }
                            }
                            0x2 -> {
                                when {
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.LEFT) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.LEFT_ALT) -> Command.LEFT_WORD
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.RIGHT) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.RIGHT_ALT) -> Command.RIGHT_WORD
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.UP) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.UP_ALT) -> Command.PREV_PARAGRAPH
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.DOWN) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.DOWN_ALT) -> Command.NEXT_PARAGRAPH
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.H) -> Command.DELETE_PREV_CHAR
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.DELETE) -> Command.DELETE_NEXT_WORD
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.BACKSLASH) -> Command.DESELECT
                                    else -> null
                                }
                            }
                            0x8 -> {
                                when {
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.HOME) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.HOME_ALT) -> Command.SELECT_LINE_START
                                    KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.END) || KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.END_ALT) -> Command.SELECT_LINE_END
                                    else -> null
                                }
                            }
                            // Only Delete is mapped for 0x1 at this stage; the arrow keys and
                            // Backspace under 0x1 were already taken by stage one.
                            0x1 -> {
                                if (KeyCodes.same(CacheKey.fromKeyCode(event.keyCode), KeyCodes.DELETE)) Command.DELETE_TO_LINE_END else null
                            }
                            else -> null
                        }
                        // Falls back to the shared default mapping.
                        r3rd ?: (DefaultKeyMapping.INSTANCE.mapper as KeyEventMapper).mapKeyEvent(event)
                    }
                }
            }
        }
    }

    /**
     * tasks is handed to compareFollowers, and its result is run through dc.execute; the elements
     * tasks holds afterwards are then executed in order.
     */
    suspend fun processAll(list: List<*>, dc: ScopeRunner) {
        val tasks = ArrayList<Any?>()
        dc.execute(compareFollowers(list, tasks, null))
        var localTestValue: kotlin.Throwable? = null
        for (item in tasks) {
            // The cast sits outside the try, so an element that is not a SuspendTask throws at
            // once and the remaining tasks are skipped.
            val task = item as SuspendTask
            try {
                task.execute()
            } catch (t: kotlin.Throwable) {
                // Every task runs even when an earlier one throws. The first Throwable is kept,
                // and each later one is attached to it through StringUtils3.addSuppressed.
                if (localTestValue == null) localTestValue = t else StringUtils3.addSuppressed(localTestValue, t)
            }
        }
        // The first failure is thrown only after all tasks have run, so two failures surface as
        // one exception carrying the second.
        if (localTestValue != null) throw localTestValue!!
    }
}
