// The device list's search bar (kind 1): the glass search field on the bar's backdrop, bound to the configured
// query; its close action clears and closes the search.
package unnamed;

public final class SearchBarHeader implements kotlin.jvm.functions.Function2 {
    public final SearchBarHolder holder;
    public final SearchBarConfig config;
    public final byte kind;

    public SearchBarHeader(SearchBarHolder holder, SearchBarConfig config, byte kind) {
        this.holder = holder;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DeviceUtils.renderSearchField(holder.backdrop, 24.0F, config.query, config.onQueryChange, "\u641c\u7d22",
                config.expanded, DeviceUtils.trailingContent, DeviceUtils.leadingContent, config.onDismiss, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
