/*
 * Builds one UpdateClient from the application context, with its own preferences file and HTTP
 * client, and runs an update download through it on the IO dispatcher.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class UpdateManager {
    public static final AndroidPlatform lock = new AndroidPlatform((byte) 10);
    /**
     * volatile so that once one thread publishes the instance, other threads see it.
     */
    public static volatile UpdateManager instance;
    public final UpdateClient config;

    public UpdateManager(Context context) {
        // Keeps only the application context, so the client never holds on to an Activity passed
        // in.
        Context applicationContext = context.getApplicationContext();
        UpdateClient client = new UpdateClient();
        client.lock = applicationContext;
        client.updateHelper = new UpdateHelper(applicationContext, (byte) 0);
        client.counter = applicationContext.getSharedPreferences("app_update_prefs", 0);
        HttpClientBuilder builder = new HttpClientBuilder();
        // Connections time out after 30 seconds and reads after 5 minutes, and failed connections
        // are retried.
        builder.connectTimeout = DurationChecks.checkDuration(30L, TimeUnit.SECONDS);
        builder.readTimeout = DurationChecks.checkDuration(5L, TimeUnit.MINUTES);
        builder.retryOnConnectionFailure = true;
        client.httpClient = new HttpClient(builder);
        this.config = client;
    }

    public final Object runUpdate(DownloadInfo result, Function1 progressCallback, Continuation continuation) {
        CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
        Object withContext = CoroutineLauncher.withContext(IoDispatcher.IO, new UpdateCoroutine(this.config, result, progressCallback, null, (byte) 12), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns the suspended marker when the work suspends. When it completes at once it
        // returns Unit, discarding the block's own result.
        if (withContext != suspended) {
            withContext = Unit.INSTANCE;
        }
        return withContext == suspended ? withContext : Unit.INSTANCE;
    }
}
