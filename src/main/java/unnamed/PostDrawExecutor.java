/*
 * Executor that runs a submitted Runnable during the next draw of the activity's decor view, then
 * unhooks itself. attach registers it as a draw listener, execute stores the task and forces a
 * redraw, onDraw runs the task, and run removes the listener. Only one task is kept, so a second
 * execute before the draw replaces the first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class PostDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final BaseActivity activity;

    public final long deadline;

    /**
     * drawn marks that the draw listener is registered; it is cleared when removal is posted.
     */
    public boolean drawn;

    public Runnable pendingRunnable;

    public PostDrawExecutor(BaseActivity activity) {
        this.activity = activity;
        // Once 10000 ms have passed since creation, a draw with no pending task detaches the
        // listener.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attach(View view) {
        if(!this.drawn) {
            this.drawn = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }

    }

    @Override
    public final void execute(Runnable renderer) {
        boolean invalidated;
        renderer.getClass();
        this.pendingRunnable = renderer;
        BaseActivity j0_ = this.activity;
        View decorView = j0_.getWindow().getDecorView();
        decorView.getClass();
        if(this.drawn) {
            // invalidate is only valid on the main thread, so other threads use postInvalidate.
            invalidated = kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
            if(invalidated) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // If the listener is not yet attached, a DispatchRunnable of kind 5 is posted on the
            // next animation frame.
            DispatchRunnable task = new DispatchRunnable(this, (byte) 5);
            decorView.postOnAnimation(task);
        }

    }

    @Override
    public final void onDraw() {
        boolean loaded;
        Runnable renderer = this.pendingRunnable;
        if(renderer != null) {
            renderer.run();
            this.pendingRunnable = null;
            BaseActivity a = this.activity;
            OwnerWrapper reporter = a.fullyDrawnReporter;
            // reporter.c is read under reporter.b's lock; the listener detaches after the task
            // only when it is true.
            synchronized(reporter.lock) {
                loaded = reporter.reportedFullyDrawn;
            }

            if(loaded) {
                drawn = false;
                View rootView = a.getWindow().getDecorView();
                // Removal is posted rather than done here, because ViewTreeObserver forbids
                // removing a draw listener inside onDraw.
                rootView.post(this);
                return;
            }

            return;
        }

        long time = SystemClock.uptimeMillis();
        if(time > deadline) {
            drawn = false;
            View rootView2 = activity.getWindow().getDecorView();
            rootView2.post(this);
        }
    }

    @Override
    public final void run() {
        BaseActivity a = activity;
        ViewTreeObserver obv = a.getWindow().getDecorView().getViewTreeObserver();
        obv.removeOnDrawListener(this);
    }
}
