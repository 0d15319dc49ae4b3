package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The pager state is the library's androidx PagerState (page logic without layout). This holds the
 * rememberPagerState for this composer and Java entry points to its suspend functions.
 */
public final class Pagers {
    private Pagers() {
    }

    /** rememberPagerState(initialPage, pageCount) with the default mask (bit 1: initial page 0). */
    public static PagerState rememberState(int initialPage, Object pageCount, Composer composer, int changed,
            int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            int page = (defaults & 1) != 0 ? 0 : initialPage;
            remembered = PagerStateKt.PagerState(page, 0f,
                    (Function0<Integer>) () -> ((Number) Lambdas.call0(pageCount)).intValue());
            composer.updateRememberedValue(remembered);
        }
        return (PagerState) remembered;
    }

    /** The library's scroll waits for a layout pass, which this composer has none of: the page is requested at once. */
    public static Object scrollToPage(PagerState pager, int page, Continuation continuation) {
        pager.requestScrollToPage(page, 0f);
        // The pages shown follow the pager (AppPager.currentPage reads it as a state).
        StateTracking.written(pager);
        return kotlin.Unit.INSTANCE;
    }

    public static Object animateToPage(PagerState pager, int page, Continuation continuation) {
        return scrollToPage(pager, page, continuation);
    }

    public static Object scroll(PagerState pager, MutatePriority priority, Function2 block, Continuation continuation) {
        return pager.scroll(priority, block, continuation);
    }
}
