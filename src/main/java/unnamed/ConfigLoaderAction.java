/*
 * Composable lambda object that holds the arguments for UpdateUiKt.ShowPartitionCard and calls it
 * with them when invoked with a Composer. The last constructor argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfigLoaderAction implements Function2 {
    public final String apiKey;
    public final boolean allowCache;
    public final boolean debug;
    public final String endpoint;
    public final boolean forceRefresh;
    public final UpdateViewModel retryPolicy;
    public final DeviceInfo settings;
    public final Callback serverConfig;
    public final QueryFactory resultHandler;

    public ConfigLoaderAction(boolean forceRefresh, boolean allowCache, Callback serverConfig, DeviceInfo settings, String endpoint, String apiKey, UpdateViewModel retryPolicy, boolean debug, QueryFactory resultHandler, int changed) {
        this.forceRefresh = forceRefresh;
        this.allowCache = allowCache;
        this.serverConfig = serverConfig;
        this.settings = settings;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.retryPolicy = retryPolicy;
        this.debug = debug;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags come from a fixed constant, not from the second argument, which is
        // unboxed and discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(2097153);
        UpdateUiKt.ShowPartitionCard(forceRefresh, allowCache, serverConfig, settings, endpoint, apiKey, retryPolicy, debug, resultHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
