// LaunchedEffect(tabIndex) of the settings screen (kind 1): a request to open the settings at the display content
// choice (a non-zero index) opens the "选择展示内容" sheet and is then consumed (index back to 0).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TabIndexEffect implements g81 {
    public final int tabIndex;
    public final Function1 onTabChanged;
    public final StateCell showSourceSheet;
    public final byte kind;

    public TabIndexEffect(int tabIndex, Function1 onTabChanged, StateCell showSourceSheet, Continuation completion,
            byte kind) {
        this.tabIndex = tabIndex;
        this.onTabChanged = onTabChanged;
        this.showSourceSheet = showSourceSheet;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (tabIndex != 0) {
            showSourceSheet.setValue(Boolean.TRUE);
            onTabChanged.invoke(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
