// R8-merged statics: Kotlin's Closeable.use (closeFinally), coroutine runBlocking, and shared
// instances handed out to the app (the download manager and brand controller singletons).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class Closeables {

    /** The end of use {}: closes resource, adding a close failure to an earlier one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                sneakyThrow(e);
            }
        } else {
            try {
                resource.close();
            } catch (Throwable closeError) {
                StringUtils3.addSuppressed(cause, closeError);
            }
        }
    }

    /** kotlinx's runBlocking(context, block). */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The app's download manager singleton (DownloadManager over the application context). */
    public static DownloadManager downloadManager() {
        return DownloadManager.instance(com.quavolin.fusionupdater.FusionUpdaterApp.instance);
    }

    /** The process-wide lock the on-resume network probe runs under (one probe at a time). */
    public static kotlinx.coroutines.sync.Mutex obtain() {
        return PROBE_LOCK;
    }

    private static final kotlinx.coroutines.sync.Mutex PROBE_LOCK = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** The app's brand controller singleton: the shared main view model (AppState). */
    public static BrandController brandController() {
        return AppState.createViewModel();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
