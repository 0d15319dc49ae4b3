/*
 * View model that holds a launcher UI state in a MutableStateFlow and exposes it read-only through
 * stateFlow. Its static helpers request one page of 20 records for a Brand. They pick the service
 * by the brand's ordinal, 0 or 1, and turn a blank search into a null filter. Any other ordinal
 * ends in the no-when-branch error.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
public final class SourceRequestLauncher extends BaseViewModel {

    public ThrowableHandler currentState;

    public final MutableStateFlow stateHolder;
    public final ReadOnlyValueFlow stateFlow;

    public ThrowableHandler pendingState;

    public SourceRequestLauncher() {
        MutableStateFlow initialState = LazyStates.wrap(new LauncherUiState(null, null, null, null, false, null, 0x1FF));
        this.stateHolder = initialState;
        // stateFlow wraps the same holder, so values set on stateHolder are what readers of
        // stateFlow see.
        this.stateFlow = new ReadOnlyValueFlow(initialState);
    }

    /** One page of the search for query from cursor (the search body's call form of requestFor): an OfficialUpdateList. */
    public static Object fetch(UpdateSource source, String cursor, String query, Object continuation) {
        // The source is cast to Brand, so a source of any other type throws ClassCastException.
        return fetchHistory((Brand) source, cursor, query, (kotlin.coroutines.Continuation) continuation);
    }

    /** One page (20) of the brand's push records after cursor, filtered by search (blank: none), in compiled form. */
    public static Object fetchHistory(Brand brand, String cursor, String search, kotlin.coroutines.Continuation continuation) {
        String filter = StringUtils.isBlank(search) ? null : search;
        switch (brand.ordinal()) {
            case 0:
                return FusionUpdaterApi.updaterService.query(20, cursor, filter, continuation);
            case 1:
                return FusionUpdaterApi.sessionService.query(20, cursor, filter, continuation);
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Same dispatch as fetchHistory, but with the blank check inside each branch and a
     * SuspendLambda as the continuation.
     */
    public static Object requestFor(Brand brand, String s, String s1, SuspendLambda continuation) {
        switch (brand.ordinal()) {
            case 0: {
                String filter = StringUtils.isBlank(s1) ? null : s1;
                return FusionUpdaterApi.updaterService.query(20, s, filter, continuation);
            }
            case 1: {
                String filter = StringUtils.isBlank(s1) ? null : s1;
                return FusionUpdaterApi.sessionService.query(20, s, filter, continuation);
            }
            default: {
                Errors.noWhenBranchMatched();
                return null;
            }
        }
    }
}
