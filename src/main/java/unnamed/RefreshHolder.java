package unnamed;

import kotlin.jvm.functions.Function1;

/** What a pull-to-refresh box is given: whether to show the refresh indicator and what a pull does. */
public final class RefreshHolder {
    public final Function1 onRefresh;
    public final boolean refreshing;

    public RefreshHolder(Function1 onRefresh, boolean refreshing) {
        this.onRefresh = onRefresh;
        this.refreshing = refreshing;
    }
}
