package unnamed;

/** Footer items of paged lists: "loading more" while the next page is requested. */
public final class ListFooters {
    /** Item content (LazyItemScope, Composer, changed) showing that more records are loading (SettingsScreenLambda kind 3). */
    public static final ComposableBlock loadingMore = new ComposableBlock(-1830412262, false, new SettingsScreenLambda((byte) 3));

    private ListFooters() {
    }
}
