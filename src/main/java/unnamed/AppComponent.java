package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's component, built lazily on the first FusionUpdaterApp.getScope(): it holds
 * the settings access the downloads page reads (component) and a scope for app-wide background
 * work, which close() cancels.
 */
public class AppComponent implements Closeable {
    public final Context context;
    public final ComponentHolder component;
    public final CoroutineScope scope;

    public AppComponent(Application application) {
        this.context = application;
        this.component = new ComponentHolder(application);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    @Override
    public void close() {
        JobKt.cancel(scope.getCoroutineContext(), null);
    }
}
