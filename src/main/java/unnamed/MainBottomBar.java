// The home screen's floating bottom bar content: FloatingBottomBarContent under the name
// MainScreen builds (same arguments; the pager state reaches the bar as its ContentStyle).
package unnamed;

import java.util.List;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class MainBottomBar implements g81 {
    public final FloatingBottomBarContent content;

    public MainBottomBar(boolean landscape, float topInset, ScrollHost scrollHost, int tabCount, State bottomBarOffset,
            CoroutineScope scope, Object pagerState, s71 onTabSelected, List tabs, Animatable indicatorOffset,
            StateCell railDragging) {
        // The bar reads its animated offset as BarMetrics, so the Dp state is read through that view.
        State metrics = () -> BarMetrics.of(bottomBarOffset.getValue());
        this.content = new FloatingBottomBarContent(landscape, topInset, scrollHost, tabCount, metrics, scope,
                new ContentStyle(pagerState), onTabSelected, tabs, indicatorOffset, railDragging);
    }

    @Override
    public Object i(Object composer, Object changed) {
        return content.i(composer, changed);
    }
}
