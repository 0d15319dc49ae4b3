package unnamed;

/** PullToRefreshBox: a box around the content that runs onRefresh when pulled; the pull itself is not simulated. */
public final class PullRefresh {
    private PullRefresh() {
    }

    /** rememberPullToRefreshState(). */
    public static RefreshState rememberState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new RefreshState();
            composer.updateRememberedValue(remembered);
        }
        return (RefreshState) remembered;
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    public static void box(boolean refreshing, Object onRefresh, Modifier modifier, RefreshState state,
            Alignment contentAlignment, Object indicator, Object content, Composer composer, int changed) {
        Boxes.box(modifier, content, composer, changed);
    }
}
