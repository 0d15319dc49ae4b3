/*
 * Runs one of four captured UI actions when get is called, chosen by kind. Kind 0 runs a wrapped
 * QueryFactory, kind 1 sends Unit to a host's marker listener, and kind 2 stores a view-mode
 * category in a ValueHolder2. Any other kind sets the system bar appearance of the Activity
 * hosting a View. The enabled flag gates kinds 0 and 1 and picks the value for the other kinds.
 * get returns Unit on every path.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DispatchAction implements QueryFactory {
   public final byte kind;
   public final Object target;
   public final boolean enabled;

   public DispatchAction(boolean enabled, Object target, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.target = target;
   }

   /**
    * The View form fixes kind 3, which lands in the default branch, so target must be a View whose
    * context is an Activity.
    */
   public DispatchAction(View view, boolean enabled) {
      this.kind = 3;
      this.target = view;
      this.enabled = enabled;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      Object target = this.target;
      switch(kind) {
      case 0:
         QueryFactory action = (QueryFactory)target;
         if (enabled) {
            action.get();
         }
         break;
      case 1:
         ListenerHost host = (ListenerHost)target;
         if (enabled) {
            MarkerSource listener = host.getListener();
            if (listener != null) {
               ((MarkerListener)listener).onMarker(unit);
            }
         }
         break;
      case 2:
         // enabled true stores Versions and false stores Subscriptions. ScreenContent passes its
         // subscriptionsMode as enabled, so subscriptionsMode = true writes Versions.
         UpdateCategory category = UpdateCategory.Versions;
         if (!enabled) {
            category = UpdateCategory.Subscriptions;
         }

         ((ValueHolder2)target).setValue(category);
         break;
      default:
         // The cast to Activity throws ClassCastException when the view's context is some other
         // Context, such as a wrapper around an Activity.
         Context context = ((View)target).getContext();
         context.getClass();
         Window window = ((Activity)context).getWindow();
         EdgeToEdgeUtils controller;
         if (Build.VERSION.SDK_INT >= 35) {
            controller = new EdgeToEdgeUtils(window);
         } else {
            controller = new EdgeToEdgeUtils(window);
         }

         // Both bars get light = !enabled: enabled true passes false to both setters, and enabled
         // false passes true.
         boolean light = enabled ^ true;
         controller.setStatusBarLight(light);
         controller.setNavigationBarLight(light);
         controller.apply();
      }

      return unit;
   }
}
