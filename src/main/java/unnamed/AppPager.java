// The pager-state calls of the app's home screen in one place: the current page of the remembered pager state
// (PagerState) and a suspending scroll to a page (kotlin callers pass their continuation implicitly).
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;

public final class AppPager {
    private AppPager() {
    }

    /** The page the pager shows (0 for no pager). */
    public static int currentPage(Object pager) {
        if (pager != null) {
            StateTracking.read(pager);
        }
        return pager == null ? 0 : ((PagerState) pager).getCurrentPage();
    }

    /** The current page plus the offset fraction of the scroll in progress. */
    public static float position(Object pager) {
        return pager == null ? 0.0F : ((PagerState) pager).getCurrentPage() + ((PagerState) pager).getCurrentPageOffsetFraction();
    }

    /** Scrolls the pager to the page; returns COROUTINE_SUSPENDED or the result. */
    public static Object scrollTo(Object pager, int page, Continuation continuation) {
        if (pager == null) {
            return kotlin.Unit.INSTANCE;
        }
        return Pagers.scrollToPage((PagerState) pager, page, continuation);
    }
}
