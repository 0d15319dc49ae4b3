// The official-update search state as the search list reads it: whether a search is running, its results, whether
// more results are loading, and the error message of a failed search.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class SearchState extends SourceRequestState {
    public final boolean searching;
    public final List results;
    public final boolean loadingMore;
    public final String errorMessage;

    protected SearchState(Brand brand, String target, boolean eligible, boolean cancelled, boolean requesting,
            boolean requested, boolean searching, List results, boolean loadingMore, String errorMessage) {
        super(brand, target, eligible, cancelled, requesting, requested, results, errorMessage);
        this.searching = searching;
        this.results = results == null ? Collections.emptyList() : results;
        this.loadingMore = loadingMore;
        this.errorMessage = errorMessage;
    }

    /** LauncherUiState.copy of state (any search state; see there for the arguments and mask). */
    public static LauncherUiState copy(SearchState state, UpdateSource brand, String target, List results,
            String nextCursor, boolean hasMore, boolean searching, boolean loadingMore, String errorMessage, int mask) {
        return LauncherUiState.copy(LauncherUiState.of(state), brand, target, results, nextCursor, hasMore, searching,
                loadingMore, errorMessage, mask);
    }
}
