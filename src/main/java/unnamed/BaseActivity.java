// The app's activity base (its copy of androidx ComponentActivity): a framework Activity whose real
// callbacks drive the app's lifecycle registry, and which owns the activity-result registry, the
// view-model store, the saved-state registry and the back dispatcher.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        SavedStateRegistryOwner, HasDefaultViewModelProviderFactory, ActivityResultOwner {
    /** Numbers the activity-result keys this activity registers ("activity_rq#0", ...). */
    public final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * Observers see this tracker's state, which moves only through the lifecycle events sent from
     * the framework callbacks below.
     */
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    public final PostDrawExecutor reportFullyDrawnExecutor = new PostDrawExecutor(this);
    public final OwnerWrapper fullyDrawnReporter;
    public final BackDispatcher backDispatcher;
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;

    public BaseActivity() {
        // The saved-state controller has to be attached here, in the constructor, before onCreate
        // calls performRestore.
        savedStateController.performAttach();
        // The ActivityCallback result is cast, so a result of another type throws here while the
        // activity is being built.
        fullyDrawnReporter = (OwnerWrapper) new ActivityCallback(this, (byte) 1).get();
        // Cancels pending input on stop and clears the view models when finally destroyed.
        new ActivityCallback(this, (byte) 2).get();
        backDispatcher = (BackDispatcher) new ActivityCallback(this, (byte) 4).get();
    }

    // == Owners ==
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleTracker;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The Application is set only when the framework attaches the activity, so a call from the
        // constructor lands here and throws.
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        // The store is created lazily. After a configuration change, the store handed back by
        // onRetainNonConfigurationInstance is reused, so view models outlive the recreation;
        // otherwise a new store is made.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // The factory is built on the first request and cached, so every later caller gets the
            // same instance.
            defaultFactory = (ViewModelProvider.Factory) new ActivityCallback(this, (byte) 3).get();
        }
        return defaultFactory;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public ResultRegistry getResultRegistry() {
        return resultRegistry;
    }

    /** Clears the view models unless the activity is only being recreated. */
    public void clearViewModelsIfFinishing() {
        // Nothing is cleared during a recreation, and nothing is cleared if no store was ever
        // requested.
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // This can be null when no store was requested. getViewModelStore of the next instance
        // then falls back to a new store.
        return viewModelStore;
    }

    // == Lifecycle, driven by the framework callbacks ==
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state and pending result keys are restored before super.onCreate, so code that
        // runs during creation can already read them.
        savedStateController.performRestore(savedInstanceState);
        resultRegistry.onRestoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Upward events (create, start, resume) are sent after the framework call. The downward
        // ones (pause, stop, destroy) are sent before it, so observers react while the activity is
        // still in the earlier state.
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // ON_RESUME comes from onPostResume rather than onResume, so observers see RESUMED only
        // after the framework's own resume work.
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving state means the activity is at most CREATED until it starts again.
        if (lifecycleTracker.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Only CREATED, STARTED or RESUMED are lowered to CREATED, and a resumed activity is
            // moved straight down. INITIALIZED and DESTROYED are left alone.
            lifecycleTracker.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onSaveInstanceState(outState);
        // Both registries write into the same outState after the framework has written its own
        // entries; onCreate reads them back in the same pair.
        savedStateController.performSave(outState);
        resultRegistry.onSaveInstanceState(outState);
    }

    // == Results ==
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The framework sees the result only when the registry has no callback for this request
        // code.
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission answers are packed into an Intent under the contract's extras and sent as
        // RESULT_OK. That way they reach callbacks through the same registry path as activity
        // results.
        Intent data = new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // == Content ==
    @Override
    public void setContentView(int layoutResID) {
        // The owners are set on the decor view before the content is attached, so views can find
        // them as soon as they attach.
        initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.addContentView(view, params);
    }

    /** Makes this activity the lifecycle, view-model-store and saved-state owner of its views. */
    public void initViewTreeOwners() {
        View decorView = getWindow().getDecorView();
        ViewTreeLifecycleOwner.set(decorView, this);
        ViewTreeViewModelStoreOwner.set(decorView, this);
        ViewTreeSavedStateRegistryOwner.set(decorView, this);
        reportFullyDrawnExecutor.attach(decorView);
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        // The reporter is told only after the framework has recorded the report.
        fullyDrawnReporter.fullyDrawnReported();
    }

    // == Back ==
    @Override
    public void onBackPressed() {
        // Back presses go to the dispatcher, which tries the composed BackHandlers first and then
        // its fallback.
        backDispatcher.onBackPressed();
    }

    /** The framework's own back handling, run when no back callback takes the event. */
    public void superOnBackPressed() {
        // This calls Activity.onBackPressed directly; calling onBackPressed on this object would
        // re-enter the back dispatcher.
        super.onBackPressed();
    }
}
