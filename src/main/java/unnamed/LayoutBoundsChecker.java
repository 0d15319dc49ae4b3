/*
 * Stateless singleton that reports whether the given View is currently drawing layout bounds,
 * using View.isShowingLayoutBounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
   public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();

   public final boolean isLayoutBoundsVisible(View view) {
      return view.isShowingLayoutBounds();
   }
}
