package unnamed

/**
 * Runs work against one database: blocks inside transactions (run), with a connection
 * (withConnection), and tells whether the current thread is in a transaction (getSession).
 */
interface DatabaseAccessor {
    suspend fun run(mode: TransactionMode, block: suspend (RunnerScope) -> Any?): Any?

    suspend fun <R> withConnection(name: String, block: Function1<DbConnection, R>): R

    fun getDatabase(): DatabaseHandle

    suspend fun getSession(): Any?
}
