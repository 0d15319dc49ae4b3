// The device list's search layout: the search bar (its header) above the list content; while the search is
// expanded, back closes it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SearchLayouts {
    private SearchLayouts() {
    }

    public static SearchBarHolder rememberHolder(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new SearchBarHolder();
            composer.updateRememberedValue(remembered);
        }
        return (SearchBarHolder) remembered;
    }

    public static void searchLayout(boolean expanded, Function0 onDismiss, Modifier modifier, SearchBarHolder holder,
            Object colors, Object header, Object content, Composer composer, int changed) {
        BackHandlers.backHandler(expanded, DialogWidgets.asAction(onDismiss), composer, 0);
        UiKit.column(composer, modifier == null ? SizeModifiers.FILL_SIZE : modifier.then(SizeModifiers.FILL_SIZE), 8.0F,
                c -> {
                    UiKit.call(header, c);
                    UiKit.call(content, c);
                });
    }
}
