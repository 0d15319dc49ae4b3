/*
 * Two functions chosen by kind. Kind 0 opens an HttpURLConnection for a URL on the network
 * supplied by the connection context. Any other kind copies a DownloadTask2 with the context's
 * generation. open exposes kind 0 under a typed signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.net.Network;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;

public final class NetworkUrlOpener implements Function1 {
    public final byte kind;
    public final ConnectionContext connectionContext;

    public NetworkUrlOpener(ConnectionContext connectionContext, byte kind) {
        this.kind = kind;
        this.connectionContext = connectionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        URLConnection openConnection;
        switch (this.kind) {
            case 0:
                try {
                    URL url = (URL) obj;
                    url.getClass();
                    Network network = (Network) this.connectionContext.networkSupplier.get();
                    // In UIDT launch mode, a missing network fails the open with a SocketException
                    // instead of falling back to url.openConnection.
                    if (this.connectionContext.launchMode == LaunchMode.UIDT && network == null) {
                        throw new SocketException("下载网络已断开");
                    }
                    if (network != null) {
                        openConnection = network.openConnection(url);
                        if (openConnection == null) {
                            // If the network returns null, the code also falls back to the plain
                            // URL connection.
                            openConnection = url.openConnection();
                        }
                    } else {  // network == null
                        openConnection = url.openConnection();
                    }
                    openConnection.getClass();
                    // A URL that does not give an HTTP connection fails here with
                    // ClassCastException, which is rethrown like any other throwable.
                    return (HttpURLConnection) openConnection;
                } catch (Throwable th) {
                    // Throwables leave unwrapped, so a checked IOException reaches callers as
                    // itself.
                    throw sneakyThrow(th);
                }
            default:
                // The returned copy carries connectionContext.generation.
                return DownloadTask2.copy$default((DownloadTask2) obj, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, false, false, false, false, false, null, 0, this.connectionContext.generation, 0, 0, 0, 0L, 0, 0L, -1, 522239);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Kind 0 under the name DownloadTransfer calls it by: opens a connection to url on the run's network. */
    public final HttpURLConnection open(URL url) {
        // Only meaningful on a kind 0 instance; any other kind would cast url to DownloadTask2 and
        // throw ClassCastException.
        return (HttpURLConnection) invoke(url);
    }
}
