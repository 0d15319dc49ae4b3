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
        super(brand, target, eligible, cancelled, requesting, requested);
        this.searching = searching;
        this.results = results == null ? Collections.emptyList() : results;
        this.loadingMore = loadingMore;
        this.errorMessage = errorMessage;
    }
}
