/*
 * Runs database work either inside a transaction or on a named connection. runTransaction begins a
 * transaction in the style chosen by the mode and runs the suspend block with a RunnerScope bound
 * to this runner. It marks success only if the block returns normally, and always ends the
 * transaction in finally, so a throwing block ends without being marked successful. withConnection
 * opens a connection by name and closes it on both success and failure.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

class TransactionRunner(
    val helper: DatabaseHolder
) : DatabaseAccessor, ValueHolder() {
    override suspend fun run(
        mode: TransactionMode,
        block: suspend (RunnerScope) -> Any?
    ): Any? {
        return runTransaction(mode, block)
    }

    override suspend fun <R> withConnection(
        name: String,
        block: Function1<DbConnection, R>
    ): R {
        val connection = helper.getDatabase(name)
        val result: R
        try {
            result = block(connection)
        } catch (e: Throwable) {
            Util.closeQuietly(connection, e)
            throw e
        }
        Util.closeQuietly(connection, null)
        return result
    }

    override fun getDatabase(): DatabaseHandle = helper

    override suspend fun getSession(): Any? {
        return helper.connection.inTransaction()
    }

    suspend fun runTransaction(
        mode: TransactionMode,
        block: suspend (RunnerScope) -> Any?
    ): Any? {
        val connection = helper.connection
        connection.inTransaction()
        // Mode 0 begins through reflection when both cached methods are present, and falls back to
        // beginTransaction otherwise. Mode 1 uses a non-exclusive begin and mode 2 a plain
        // beginTransaction. Any other ordinal returns null without starting a transaction.
        when (mode.ordinal) {
            0 -> {
                // Begin the transaction through reflection when the needed methods are available.
                val native: SQLiteDatabase = connection.database
                val transactionController = DatabaseConnection.sessionBeginMethod
                if (transactionController.value != null) {
                    val configuration = DatabaseConnection.sessionAccessor
                    if (configuration.value != null) {
                        val method1 = transactionController.value as Method
                        val method2 = configuration.value as Method
                        // The accessor is called on the native database to get a session object,
                        // and the begin method is invoked on it with fixed arguments. A null
                        // session is only logged.
                        val invokeResult = method2.invoke(native)
                        if (invokeResult != null) {
                            method1.invoke(invokeResult, 0, null, 0, null)
                        } else {
                            Logger2.fail("Required value was null.")
                        }
                    } else {
                        connection.beginTransaction()
                    }
                } else {
                    connection.beginTransaction()
                }
            }
            1 -> connection.beginTransactionNonExclusive()
            2 -> connection.beginTransaction()
            else -> {
                Logger2.unreachable()
                return null
            }
        }
        try {
            val result = block(RunnerScope(this, 1.toByte()))
            connection.setTransactionSuccessful()
            return result
        } finally {
            connection.endTransaction()
            connection.inTransaction()
        }
    }
}
