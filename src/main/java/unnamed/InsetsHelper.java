/*
 * Sets a view's OnApplyWindowInsetsListener from an InsetsCallback, or restores a stored listener,
 * unless the view is tagged for compat insets dispatch.
 */
package unnamed;

import android.view.View;

import com.quavolin.fusionupdater.R;

public abstract class InsetsHelper {
   public static void installInsetsListener(View view, InsetsCallback callback) {
      InsetsDispatchListener onApplyWindowInsetsListener;
      // A null callback means no wrapper listener is built, so the view falls back to the listener
      // stored under the animation-callback tag.
      if (callback != null) {
         onApplyWindowInsetsListener = new InsetsDispatchListener(view, callback);
      } else {
         onApplyWindowInsetsListener = null;
      }

      // Views tagged for compat dispatch keep their current listener
      if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
         return;
      }

      if (onApplyWindowInsetsListener != null) {
         view.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
         return;
      }

      // If that tag holds nothing, null is passed and the view is left with no insets listener.
      view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
   }
}
