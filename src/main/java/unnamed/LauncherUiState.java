// The UI state of SourceRequestLauncher (the official-update search): the brand and text searched for, the results,
// the cursor of the next page and whether there is one, whether a search or a load of more results is running, and
// the error message. SourceRequestState is what the load-more trigger (MultiStepCoroutine kind 12) decides with:
// target = the next page's cursor, eligible = more pages follow, requesting = searching, requested = loading more.
// The int-mask constructors and copy follow Kotlin's default-argument masks (bit i set: argument i left at its
// default, or kept from the copied state).
package unnamed;

import java.util.List;

public final class LauncherUiState extends SearchState {
    public final Object extra;
    /** The text searched for. */
    public final String query;
    /** The cursor of the next page of results (null: no next page). */
    public final String nextCursor;

    /** The full state. */
    public LauncherUiState(Brand brand, String target, List results, String nextCursor, boolean hasMore,
            boolean cancelled, boolean searching, boolean loadingMore, String errorMessage) {
        // The result rows are TaskItems (ComposeRenderer kind 1 and the list's key read them so).
        super(brand, nextCursor, hasMore, cancelled, searching, loadingMore, searching, TaskItem.wrapAll(results), loadingMore, errorMessage);
        this.query = target;
        this.nextCursor = nextCursor;
        this.extra = null;
    }

    /** brand, target, results, next cursor, hasMore; mask bits 0-8 mark the arguments left at their defaults. */
    public LauncherUiState(Brand brand, String target, List results, String nextCursor, boolean hasMore,
            Object extra, int defaults) {
        super((defaults & 1) != 0 ? null : brand, (defaults & 8) != 0 ? null : nextCursor,
                (defaults & 16) == 0 && hasMore, false, false, false, false,
                (defaults & 4) != 0 ? null : TaskItem.wrapAll(results), false, null);
        this.query = (defaults & 2) != 0 ? null : target;
        this.nextCursor = (defaults & 8) != 0 ? null : nextCursor;
        this.extra = extra;
    }

    /** The state after a fetched page (the search body's call form: source, name and the page's three parts). */
    public LauncherUiState(UpdateSource source, String target, Object results, Object nextCursor, Object hasMore,
            Object extra, int defaults) {
        this((Brand) source, target, (List) results, (String) nextCursor, Boolean.TRUE.equals(hasMore), extra, defaults);
    }

    /** state as a LauncherUiState (itself when it is one). */
    public static LauncherUiState of(SearchState state) {
        if (state instanceof LauncherUiState) {
            return (LauncherUiState) state;
        }
        return new LauncherUiState(state.brand, null, state.results, state.target, state.eligible, state.cancelled,
                state.searching, state.loadingMore, state.errorMessage);
    }

    public boolean getHasMore() {
        return eligible;
    }

    /**
     * copy(brand, query, results, nextCursor, hasMore, searching, loadingMore, errorMessage): mask bit i set keeps
     * field i of state (fields: 0 brand, 1 query, 2 results, 3 nextCursor, 4 hasMore, 5 cancelled (always kept),
     * 6 searching, 7 loadingMore, 8 errorMessage).
     */
    public static LauncherUiState copy(LauncherUiState state, UpdateSource brand, String target, List results,
            String nextCursor, boolean hasMore, boolean searching, boolean loadingMore, String errorMessage, int mask) {
        return new LauncherUiState(
                (mask & 1) != 0 ? state.brand : (Brand) brand,
                (mask & 2) != 0 ? state.query : target,
                (mask & 4) != 0 ? state.results : results,
                (mask & 8) != 0 ? state.nextCursor : nextCursor,
                (mask & 16) != 0 ? state.eligible : hasMore,
                state.cancelled,
                (mask & 64) != 0 ? state.searching : searching,
                (mask & 128) != 0 ? state.loadingMore : loadingMore,
                (mask & 256) != 0 ? state.errorMessage : errorMessage);
    }

    /** The record of a result row (a TaskItem's JSON record; other elements as they are). Kotlin sees the name
     * TaskItem as its typealias of DeviceInfo, so Kotlin code unwraps rows through here. */
    public static Object recordOf(Object row) {
        return row instanceof TaskItem ? ((TaskItem) row).record : row;
    }
}
