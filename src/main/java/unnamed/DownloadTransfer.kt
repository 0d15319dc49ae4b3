/*
 * Limits concurrent HTTP downloads through a RateLimiter of 32 permits that every DownloadTransfer
 * shares, so the limit covers all transfers together. openConnection takes a permit, checks the
 * stop and network-switch flags under the lock, opens the URL through the connector and records
 * the connection. transfer then hands the connection to a DownloadConnector and disconnects it if
 * that fails. Every opened connection must later reach disconnect, which gives the permit back.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketException
import java.net.URL
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class DownloadTransfer(
    val connector: NetworkUrlOpener
) {
    /**
     * Read and checked only inside the lock, so a connection is never opened after a stop is seen.
     */
    var stopped = false

    @Volatile
    var networkSwitched = false

    val pool: RateLimiter = sharedPool
    val lock = Any()
    /**
     * Connections that currently hold a permit; membership decides whether disconnect releases
     * one.
     */
    val connections = LinkedHashSet<HttpURLConnection>()

    // Each open connection holds one permit of the pool until it is disconnected
    @Throws(MalformedURLException::class, NetworkException::class)
    suspend fun openConnection(url: String): HttpURLConnection {
        // Taken before the lock so that waiting for a permit does not block disconnect on other
        // threads.
        pool.acquire()
        try {
            val lock = lock
            synchronized(lock) {
                if (stopped) {
                    throw CancellationException("Transfer stopped")
                }
                if (networkSwitched) {
                    throw NetworkException("下载网络已切换，等待重新调度", SocketException("下载网络已切换，等待重新调度"))
                }
                val connection = connector.open(URL(url)) as HttpURLConnection
                connections.add(connection)
                return connection
            }
        } catch (e: Throwable) {
            // Any failure after acquiring, including a cancel or a bad URL, returns the permit so
            // it is not lost.
            pool.release()
            throw e
        }
    }

    @Throws(MalformedURLException::class, NetworkException::class)
    suspend fun transfer(url: String, connection: DownloadConnector): HttpURLConnection {
        val opened = openConnection(url)
        try {
            connection.handle(opened)
            return opened
        } catch (e: Throwable) {
            // Removes the failed connection from the set and frees its permit before rethrowing.
            disconnect(opened)
            throw e
        }
    }

    /** Whether the transfer was stopped, under the name the download engine reads. */
    val closed: Boolean get() = stopped

    /** transfer under the name the download engine calls: configure gives the request's DownloadConnector. */
    @Throws(MalformedURLException::class, NetworkException::class)
    suspend fun open(url: String, configure: () -> Any?): HttpURLConnection =
        transfer(url, configure() as DownloadConnector)

    /** disconnect under the name the download engine gives a connection back by. */
    fun release(connection: HttpURLConnection?) = disconnect(connection)

    fun disconnect(connection: HttpURLConnection?) {
        if (connection == null) {
            return
        }
        val lock = lock
        var removed = false
        synchronized(lock) {
            if (connections.remove(connection)) {
                removed = true
            }
        }
        // Only a connection still in the set releases a permit, so calling disconnect twice on it
        // or on an unknown connection releases nothing.
        if (removed) {
            try {
                connection.disconnect()
            } catch (ignored: Throwable) {
            }
            pool.release()
        }
    }

    companion object {
        val sharedPool = RateLimiter(32)
    }
}
