package unnamed;

/**
 * Merged helpers: an int system property with a default ($c_), the drop-shadow modifier (o) and the
 * tap-gesture detector (e).
 */
public final class gl1 {
    private gl1() {
    }

    /** systemProp(name, default): the property's int value, or the default when unset or not a number. */
    public static int $c_(int defaultValue, int mask, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * detectTapGestures(onPress, onTap) on a pointer input scope. The stand-in delivers no pointer
     * events, so there is nothing to detect and it returns at once.
     */
    public static Object e(Object pointerInputScope, Object onPress, Object onTap, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Modifier.dropShadow(shape, shadow). */
    public static Modifier o(Modifier modifier, Object shape, Object shadow) {
        return modifier.then(new IndexChecks.ShadowElement(shape, shadow));
    }

    /** rememberPullToRefreshState(). */
    public static mw2 qp(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new mw2();
            composer.updateRememberedValue(remembered);
        }
        return (mw2) remembered;
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    public static void c(boolean refreshing, Object onRefresh, Modifier modifier, mw2 state, Alignment contentAlignment,
            Object indicator, Object content, Composer composer, int changed) {
        PullRefresh.box(refreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed);
    }
}
