// Scroll of a pager to a chosen page (kind 0), launched when a tab is picked.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PageScroll implements g81 {
    public final byte kind;
    public final Object pager;
    public final int page;

    public PageScroll(Object pager, int page, Object continuation, byte kind) {
        this.kind = kind;
        this.pager = pager;
        this.page = page;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.scrollPager(pager, page, (Continuation) continuation);
    }
}
