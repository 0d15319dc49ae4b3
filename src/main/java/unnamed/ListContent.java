// The rows of a list sheet (ContentLambda2 variant 0, e.g. "历史版本"): a loading row while loading, a card when
// there are none, else one clickable row per item (an app version shows its version name and date); a click runs the sheet's action.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListContent implements Function1 {
    static final ComposableBlock LOADING = new ComposableBlock(-0x1f0, false, new SettingsScreenLambda((byte) 0));
    static final ComposableBlock EMPTY = new ComposableBlock(-0x1f1, false, new SettingsScreenLambda((byte) 1));
    public final boolean loading;
    public final String selected;
    public final List items;
    public final ItemHandler handler;

    public ListContent(boolean loading, String selected, List items, ItemHandler handler) {
        this.loading = loading;
        this.selected = selected;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        if (loading) {
            // The loading row (SettingsScreenLambda kind 0: a spinner and its text).
            LazyListScope.item(scope, "loading", null, LOADING, 2);
            return Unit.INSTANCE;
        }
        if (items.isEmpty()) {
            // The empty card (SettingsScreenLambda kind 1 with its content, kind 7).
            LazyListScope.item(scope, "empty", null, EMPTY, 2);
            return Unit.INSTANCE;
        }
        int index = 0;
        for (Object item : items) {
            String title;
            String subtitle;
            if (item instanceof DownloadInfo) {
                title = ((DownloadInfo) item).versionName;
                subtitle = ((DownloadInfo) item).releaseDate;
            } else if (item instanceof VersionHistoryEntry) {
                title = ((VersionHistoryEntry) item).versionName;
                subtitle = ((VersionHistoryEntry) item).publishDate;
            } else {
                title = String.valueOf(item);
                subtitle = null;
            }
            String shown = title != null && title.equals(selected) ? "✓ " + title : title;
            Function3<Object, Object, Object, Object> row = (s, c, f) -> {
                UiKit.clickableRow((Composer) c, shown, subtitle, UiKit.action(() -> handler.get()), true);
                return Unit.INSTANCE;
            };
            LazyListScope.item(scope, "item_" + index, null, row, 2);
            index++;
        }
        return Unit.INSTANCE;
    }
}
