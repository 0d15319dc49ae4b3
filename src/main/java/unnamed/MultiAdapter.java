/*
 * Adapter around one object whose meaning depends on the method called. convert reads it as a
 * Context for opening a database helper in the no-backup directory, emit reads it as a holder of a
 * one-argument callback, removeFirst reads it as an observer to drop from the snapshot apply
 * observers, and startAnimation reads it as the main activity ending its splash screen. Each
 * method casts the object, so calling a method that does not match it throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.quavolin.fusionupdater.MainActivity;

import java.util.ArrayList;

public final class MultiAdapter implements Emitter, Converter {
    public final Object object;



    @Override
    public SupportDatabase convert(OpenConfig configuration) {
        final Context context = (Context) object;

        String name = configuration.name;
        OpenCallback callback = configuration.callback;
        callback.getClass();
        // A null or empty name logs an error and returns null instead of a helper.
        if (name == null || name.length() == 0) {
            Logger2.logError("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new OpenHelper(context, name, callback, true, true);
    }


    @Override
    public void emit(Object value) {
        ((Function1) ((ValueHolder2) object).getValue()).invoke(value);
    }


    public void removeFirst() {
        Function2 action = (Function2) this.object;
        // Under the snapshot lock a new list is built and swapped in, so the old list object is
        // not modified.
        synchronized (Snapshots.lock) {
            Iterable observers = Snapshots.applyObservers;
            observers.getClass();

            ArrayList remaining = new ArrayList(ListExtensions.collectionSizeOrDefault(observers, 10));

            boolean first = true;

            // Only the first element equal to the action is dropped: observers [a, b, a] with
            // action a become [b, a].
            for (Object element : observers) {
                boolean keep = true;
                if (first) {
                    if (StringUtils3.equal(element, action)) {
                        first = false;
                        keep = false;
                    }
                }

                if (keep) {
                    remaining.add(element);
                }
            }

            Snapshots.applyObservers = remaining;
        }
    }


    public void startAnimation(AnimationController controller) {
        MainActivity activity = (MainActivity) this.object;
        StateCell contentReady = activity.contentReady;
        int splashState = MainActivity.splashState;
        controller.getClass();
        SplashView splashView = (SplashView) controller.splashView;
        activity.actionHandle = controller;

        // If content is already ready or animators are off, the splash is removed at once, the
        // handle is cleared and content is marked ready.
        if (activity.isContentReady() || !ValueAnimator.areAnimatorsEnabled()) {

            splashView.remove();
            activity.actionHandle = null;
            contentReady.setValue(Boolean.TRUE);
            return;
        }

        if (!ValueAnimator.areAnimatorsEnabled()) {

            splashView.remove();
            activity.actionHandle = null;
            contentReady.setValue(Boolean.TRUE);
        } else {
            // Otherwise a 360 ms linear animator from 0 to 1 drives the controller on each frame
            // and hands over to the ReadyAction when it ends; the animator is kept on the
            // activity.
            ReadyAction onFinished = new ReadyAction(activity, (byte) 3);
            PathInterpolator easing = MotionEasing.FastOutSlowInInterpolator;
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});

            animator.setDuration(360L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new AnimatorUpdater(animator, controller));
            animator.addListener(new AnimatorEndListener(controller, onFinished));
            animator.start();
            activity.animator = animator;
        }
    }



    public MultiAdapter( Object object) {
        this.object = object;
    }

}
