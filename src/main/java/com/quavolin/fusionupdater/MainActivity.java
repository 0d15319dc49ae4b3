package com.quavolin.fusionupdater;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;

import unnamed.ActivityHolder;
import unnamed.ActivityLauncher;
import unnamed.AnimationController;
import unnamed.AppState;
import unnamed.AppViewModel;
import unnamed.BarStyleCallback;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ComposableBlock;
import unnamed.ComposeBinder;
import unnamed.ComposeHostView;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.DispatcherOwner;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeMarker;
import unnamed.EdgeToEdgeView;
import unnamed.IntStateHolder;
import kotlinx.coroutines.Job;
import unnamed.KeepOnScreenCondition;
import unnamed.LayoutDefaults;
import unnamed.LazyFactory;
import unnamed.LifecycleContainer;
import androidx.lifecycle.Lifecycle;
import unnamed.LifecycleTracker;
import unnamed.MainContent;
import unnamed.OverlayColors;
import unnamed.Page;
import unnamed.RegistryObserver;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultRegistry;
import unnamed.ResumableTask;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.SplashScreenController;
import unnamed.StateCell;
import unnamed.StateFactory;
import unnamed.StoppableState;
import unnamed.SystemBarStyle;
import unnamed.ThrowableHandler;

/**
 * Single activity that hosts the Compose UI, the splash screen, the edge-to-edge setup and
 * notification deep links.
 */
public final class MainActivity extends BaseActivity {
    public static final int zero = 0;
    /** The same class-initialisation marker under the name the copied lambdas read. */
    public static final int initMarker = zero;
    /** The splash state marker MultiAdapter reads before animating the splash away (as zero). */
    public static final int splashState = zero;
    public boolean flag;
    public AppViewModel appViewModel;
    public final StateCell contentReady = StateFactory.mutableStateOf(Boolean.FALSE);
    public final IntStateHolder resumeCount = new IntStateHolder(0);
    /** The resume counter under the name the root content keys its state effect by. */
    public final IntStateHolder updateTracker = resumeCount;
    public boolean fromNotification;
    public ThrowableHandler resumeJob;
    public ValueAnimator animator;
    public AnimationController actionHandle;
    public final ActivityLauncher resultLauncher;

    /**
     * Must run during construction: registering throws IllegalStateException once the lifecycle
     * has reached STARTED.
     */
    public MainActivity() {
        // Register the activity result callback before the activity is started
        ResultContract contract = new ResultContract((byte) 1);
        ResultCallback callback = new ResultCallback((byte) 29);
        ResultRegistry registry = this.resultRegistry;
        // The shared counter makes every key unique, for example "activity_rq#0" and then
        // "activity_rq#1".
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleTracker lifecycle = this.lifecycleTracker;
        if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.currentState
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // An existing container for this key is reused so its observers accumulate; otherwise a
        // new one is bound to this lifecycle.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        RegistryObserver observer = new RegistryObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        resultLauncher = new ActivityLauncher(registry, key, contract, (byte) 0);
    }

    // == General methods ==
    public final boolean isContentReady() {
        return (Boolean) this.contentReady.getValue();
    }

    /**
     * Acts only when both from_notification and open_downloads are true, because missing extras
     * read as false. open_download_history selects tab 1, otherwise tab 0.
     */
    public final void handleIntent(Intent intent) {
        if (intent.getBooleanExtra("from_notification", false)) {
            String downloadUrl = intent.getStringExtra("download_url");
            boolean openDownloads = intent.getBooleanExtra("open_downloads", false);
            if (openDownloads) {
                AppViewModel vm = this.appViewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
                }
                boolean openHistory = intent.getBooleanExtra("open_download_history", false);
                Integer tab = openHistory ? Integer.valueOf(1) : Integer.valueOf(0);
                vm.downloadsTab.update(null, tab);
                vm.currentPage.update(null, Page.Downloads);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 1. 如果系统给了 savedInstanceState (说明是后台恢复)，直接跳过动画
        if ((savedInstanceState != null) || !ValueAnimator.areAnimatorsEnabled()) {
            // Also skips the splash animation when system animations are turned off.
            this.contentReady.setValue(true);
        }

        // Uses uptimeMillis, so changes to the wall clock do not affect the keep-on-screen timing.
        final long splashStart = SystemClock.uptimeMillis();
        SplashScreenController splashScreen;
        // API 31 and later get a different controller from older releases.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new ActivityHolder(this);
        } else {
            splashScreen = new SplashScreenController(this);
        }

        // Splash and window setup all run before super.onCreate further down.
        splashScreen.readThemeAttributes();
        splashScreen.registerPreDraw(new KeepOnScreenCondition(this, splashStart));
        splashScreen.applySplash(new DispatcherOwner(this));

        SystemBarStyle barStyle = new SystemBarStyle(
            0,
            0,
            new BarStyleCallback((byte) 24)
        );
        SystemBarStyle overlayStyle = new SystemBarStyle(
            OverlayColors.lightOverlay,
            OverlayColors.darkOverlay,
            new BarStyleCallback((byte) 24)
        );
        View decorView = getWindow().getDecorView();
        // The implementation is chosen once per process and cached in a static field; API 35 gets
        // its own variant.
        EdgeToEdgeImpl impl = OverlayColors.edgeToEdgeImpl;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeImpl35();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            OverlayColors.edgeToEdgeImpl = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, barStyle, overlayStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Add a hidden marker view unless the decor view already has one
        int index = 0;
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(controller, context);
                view.setTag(impl);
                // 8 is View.GONE, so the marker takes up no layout space and is never drawn.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            // A null child means the child count changed during the scan.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // The scan stops at the first existing marker, so recreating the activity does not add
            // a second one.
            if (childAt.getTag() instanceof EdgeToEdgeMarker) {
                break;
            }
            index = next;
        }
        controller.run();
        Window window = getWindow();
        impl.applyWindow(window);

        super.onCreate(savedInstanceState);
        AppViewModel vm = AppState.createViewModel();
        this.appViewModel = vm;

        Intent intent = this.getIntent();
        this.fromNotification = intent.getBooleanExtra("from_notification", false);
        Intent intentActivity = this.getIntent();

        // The launch intent is handled here; later intents go through onNewIntent.
        this.handleIntent(intentActivity);

        CoroutineTask startupTask = new CoroutineTask(this, null, (byte) 14);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, startupTask, 3);

        MainContent content = new MainContent(this, (byte) 17);
        ComposableBlock composable = new ComposableBlock(1815861451, true, content);

        // When the content root is already a Compose host, only its content is replaced.
        View root = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0); // Get root view
        if (root instanceof ComposeHostView) {
            ComposeHostView existing = (ComposeHostView) root;
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View contentDecorView = getWindow().getDecorView();

            // Each view-tree owner is set on the decor view only if none is found, and before
            // setContentView attaches the host that looks them up.
            if (ComposeBinder.findLifecycleOwner(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (LazyFactory.findViewModelStoreOwner(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(composeView, LayoutDefaults.defaultParams);
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners are removed before cancel(), because cancel() calls onAnimationCancel and
        // onAnimationEnd on them.
        if (this.animator != null) {
            this.animator.removeAllListeners();
        }
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
        }
        if (this.animator != null) {
            this.animator.cancel();
        }

        animator = null;

        if (this.actionHandle != null) {
            ((StoppableState) this.actionHandle.activationState).stop();
        }
        actionHandle = null;

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Overwritten for every new intent; a missing extra resets it to false.
        fromNotification = intent.getBooleanExtra("from_notification", false);
        this.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Counts every resume, including the first one, so the value is 1 after the first resume.
        this.resumeCount.setValue(1 + this.resumeCount.getValue());

        // The previous resume job is cancelled, so at most one resume task runs at a time.
        Job previousJob = this.resumeJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        ResumableTask coroutine = new ResumableTask(this, null, (byte) 3);
        resumeJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, coroutine, 3);
    }
}
