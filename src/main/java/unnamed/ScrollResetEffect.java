// LaunchedEffect(page key) of the home screen: the top bar's collapsed state follows the new page's scroll offset.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollResetEffect implements g81 {
    public final Object scrollOffsets;
    public final int pageKey;
    public final StateCell topBarCollapsed;

    public ScrollResetEffect(Object scrollOffsets, int pageKey, StateCell topBarCollapsed, Continuation completion) {
        this.scrollOffsets = scrollOffsets;
        this.pageKey = pageKey;
        this.topBarCollapsed = topBarCollapsed;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.scrollReset(scrollOffsets, pageKey, topBarCollapsed, (Continuation) continuation);
    }
}
