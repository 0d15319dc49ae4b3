// Restart lambda of DeviceUtils.renderSearchField: ScreenContentLambda under the name the
// function builds.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchFieldRestart implements kotlin.jvm.functions.Function2 {
    public final ScreenContentLambda restart;

    public SearchFieldRestart(ScrollHost backdrop, float radius, String query, Function1 onQueryChange,
            String placeholder, boolean searchOpen, ComposableBlock trailingIcon, ComposableBlock leadingIcon,
            Function0 onToggle, int changed) {
        // onToggle is the only argument converted before it is handed on, through
        // DialogWidgets.asAction. The changed flags pass through as given.
        this.restart = new ScreenContentLambda(backdrop, radius, query, onQueryChange, placeholder, searchOpen,
                trailingIcon, leadingIcon, DialogWidgets.asAction(onToggle), changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each restart call runs ScreenContentLambda with the composer and flags it receives.
        return restart.invoke(composer, changed);
    }
}
