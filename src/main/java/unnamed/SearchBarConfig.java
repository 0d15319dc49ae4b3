// The device list's search bar configuration (SearchSupport.searchBarConfig).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarConfig {
    /**
     * SearchBarHeader passes this as the search-open flag of the rendered field, and
     * SearchSupport.searchBarConfig sets it from whether the search is active.
     */
    public final boolean expanded;
    /**
     * As built by SearchSupport.searchBarConfig, this hands an empty string to onQueryChange.
     */
    public final Function0 onDismiss;
    /**
     * searchBarConfig turns a null query into an empty string.
     */
    public final String query;
    public final Function1 onQueryChange;
    public final Function1 onSearch;

    public SearchBarConfig(boolean expanded, Function0 onDismiss, String query, Function1 onQueryChange,
            Function1 onSearch) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
    }
}
