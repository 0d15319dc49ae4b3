package unnamed;

/**
 * PullToRefreshBox: a box around the content that runs onRefresh when pulled. The pull gesture is an action of the
 * screen here, labelled "下拉刷新" (an empty node before the content; disabled while refreshing).
 */
public final class PullRefresh {
    /** The label of the pull action. */
    public static final String PULL_LABEL = "下拉刷新";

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
        QueryFactory pull = UiKit.action(() -> {
            if (Lambdas.accepts(onRefresh, 1)) {
                Lambdas.call1(onRefresh, kotlin.Unit.INSTANCE);
            } else {
                Lambdas.call0(onRefresh);
            }
        });
        Boxes.box(EmptyModifier.INSTANCE.then(new ClickableElement(!refreshing, null, null, PULL_LABEL, pull)), composer, 0);
        Boxes.box(modifier, content, composer, changed);
    }
}
