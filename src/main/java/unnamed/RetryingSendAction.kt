/*
 * Updates the record at key and timestamp with a DownloadFailureUpdater holding the error.
 */
package unnamed

class RetryingSendAction(
        private val store: RecordStore,
        private val key: String,
        private val timestamp: Long,
        private val error: Exception
) : suspend () -> Unit {

    override suspend fun invoke() {
        store.dao.updateRecord(key, timestamp, DownloadFailureUpdater(error, 1))
    }
}
