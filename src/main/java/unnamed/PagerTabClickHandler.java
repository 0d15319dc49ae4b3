/*
 * A suspend handler that turns a selected Page into a tab index and scrolls the pager there. It
 * finds the NavTab whose page matches, falling back to Home when that tab is not in the displayed
 * list. It acts only when the index differs from the current page, no scroll is running and the
 * pending-scroll flag is false. In that case it launches an animation action in the given scope
 * and then suspends on scrollToPage. If no NavTab entry carries the page, it reports a missing
 * element.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

public final class PagerTabClickHandler implements SuspendAction2 {
   public final MutableState $pendingScroll;
   public final CoroutineScope $scope;
   public final Animatable $animatable;
   public final List $tabs;
   public final PagerState $pagerState;
   public final SpringSpecFactory $onSelect;

   public PagerTabClickHandler(List $tabs, PagerState $pagerState, CoroutineScope $scope, MutableState $pendingScroll, Animatable $animatable, SpringSpecFactory $onSelect) {
      this.$tabs = $tabs;
      this.$pagerState = $pagerState;
      this.$scope = $scope;
      this.$pendingScroll = $pendingScroll;
      this.$animatable = $animatable;
      this.$onSelect = $onSelect;
   }

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      Page page = (Page)value;
      for (NavTab tab : (Iterable<NavTab>)NavTab.entries) {
         if (tab.page == page) {
            List tabs = this.$tabs;
            if (!tabs.contains(tab)) {
               tab = null;
            }

            // For example, with tabs [Home, Settings] and a page whose tab is not listed, the Home
            // index 0 is used. If Home is also absent, indexOf returns -1, which is clamped to 0.
            int indexOf = tabs.indexOf(tab == null ? NavTab.Home : tab);
            int index = indexOf < 0 ? 0 : indexOf;
            PagerState pageList = this.$pagerState;
            // Only react when the page actually changes and no scroll is running.
            if (index != pageList.getCurrentPage() && !pageList.isScrollInProgress()) {
               StaticKey scaleSpec = HomeComponents.ScaleSpec;
               if (!(Boolean)this.$pendingScroll.getValue()) {
                  SpringSpecFactory onSelect = this.$onSelect;
                  Animatable animatable = this.$animatable;
                  PagerScrollAction action = new PagerScrollAction(animatable, index, onSelect, null, (byte)0);
                  // The animation runs concurrently in the scope, while the pager scroll is
                  // awaited in this coroutine.
                  CoroutineLauncher.launch(this.$scope, null, null, action, 3);
                  Object result = Pagers.scrollToPage(pageList, index, continuation);
                  // The suspension marker is returned so the caller resumes once the scroll
                  // completes.
                  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return result;
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }

      // Reached only when no NavTab entry's page matches the argument.
      Errors.noSuchElement("Collection contains no element matching the predicate.");
      return null;
   }
}
