/*
 * Lazily builds activity-bound objects, choosing by the kind byte fixed at construction, and each
 * get() call builds a new result. Kind 1 reuses this class with kind 0, so the wrapped callback
 * later reaches reportFullyDrawn through this same switch.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityCallback implements QueryFactory {
   public final byte kind;
   public final BaseActivity activity;

   public ActivityCallback(BaseActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      BaseActivity activity = this.activity;
      switch (kind) {
         case 0:
            activity.reportFullyDrawn();
            return UnitResult.INSTANCE;
         case 1:
            return new OwnerWrapper(activity.reportFullyDrawnExecutor, new ActivityCallback(activity, (byte)0));
         case 2: {
            ObserverHolder holder = new ObserverHolder();
            activity.getLifecycle().addObserver(holder);
            return holder;
         }
         case 3:
            // Extras are null when the activity has no intent.
            return new ExtrasFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
         case 4: {
            BackDispatcher dispatcher = new BackDispatcher(new DispatchRunnable(activity, (byte)4));
            // Below API 33 the dispatcher is returned without any registration.
            if (Build.VERSION.SDK_INT >= 33) {
               // Registration has to happen on the main thread
               if (!CoreUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                  new Handler(Looper.getMainLooper()).post(new PostActivityTask(activity, dispatcher, (byte)2));
               } else {
                  // Already on the main thread, so the observer is attached synchronously.
                  activity.lifecycleTracker.addObserver(new ReportListener(dispatcher, activity));
               }
            }

            return dispatcher;
         }
         default:
            // Any kind outside 0 to 4 lands here.
            return UiUtils.savedStateHandlesViewModel(activity);
      }
   }
}
