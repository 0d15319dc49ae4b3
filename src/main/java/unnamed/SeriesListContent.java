/*
 * Adds the items of a list screen to the px1 scope passed to l, choosing what to show from several
 * state cells, then returns nu3.b. An empty loadingState list adds a single "state_loading" item
 * showing seriesTitle, and nothing else is added in that case. Otherwise, when historyVisible is
 * true, the history list is shown as a "history_empty" item or one item per history entry. When it
 * is false, an empty seriesList adds "state_empty" and a non-empty one adds one keyed item per
 * series. Every callback and state is stored at construction and passed into the content blocks.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import java.util.List;

public final class SeriesListContent implements s71 {

    public final List historyItems;

    public final List seriesList;

    /**
     * Whether its List value is empty decides every branch in l.
     */
    public final StateCell loadingState;

    public final StateCell seriesTitle;

    public final StateCell historyVisible;

    public final String seriesId;

    public final UpdateViewModel onSelect;

    public final AppNavigator navigator;

    public final QueryFactory onItemClick;

    public final State sortState;

    public final State detailState;

    public final State selectedState;

    public final List placeholders;

    public final QueryFactory onEmptyAction;

    public final StateCell subscribedState;

    public final StateCell refreshState;

    public final State errorState;

    public final State retryState;

    public SeriesListContent(List historyItems, List seriesList, StateCell loadingState, StateCell seriesTitle, StateCell historyVisible, String seriesId, UpdateViewModel onSelect, AppNavigator navigator, QueryFactory onItemClick, State sortState, State detailState, State selectedState, List placeholders, QueryFactory onEmptyAction, StateCell subscribedState, StateCell refreshState, State errorState, State retryState) {
        this.historyItems = historyItems;
        this.seriesList = seriesList;
        this.loadingState = loadingState;
        this.seriesTitle = seriesTitle;
        this.historyVisible = historyVisible;
        this.seriesId = seriesId;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.onItemClick = onItemClick;
        this.sortState = sortState;
        this.detailState = detailState;
        this.selectedState = selectedState;
        this.placeholders = placeholders;
        this.onEmptyAction = onEmptyAction;
        this.subscribedState = subscribedState;
        this.refreshState = refreshState;
        this.errorState = errorState;
        this.retryState = retryState;
    }

    @Override
    public final Object l(Object v) {
        px1 scope = (px1) v;
        scope.getClass();
        // loadingState is read afresh at each check, so the branches rely on its value staying the
        // same during one call.
        if (((List) this.loadingState.getValue()).isEmpty()) {
            StateCell title = this.seriesTitle;
            ComposableBlock loadingContent = new ComposableBlock(1004008228, true, new ContentLambda3(title, (byte) 1));
            px1.$f_(
                    scope,
                    "state_loading",
                    null,
                    loadingContent,
                    2
            );
        }
        boolean loadingEmpty = ((List) this.loadingState.getValue()).isEmpty();
        UpdateViewModel updateViewModel = this.onSelect;
        AppNavigator appNavigator = this.navigator;
        QueryFactory itemClick = this.onItemClick;
        State sort = this.sortState;
        State detail = this.detailState;
        State selected = this.selectedState;
        if (!loadingEmpty && ((Boolean) this.historyVisible.getValue()).booleanValue()) {
            List list = this.historyItems;
            if (list.isEmpty()) {
                LabelContentLambda emptyHistory = new LabelContentLambda(this.seriesId, (byte) 1);
                ComposableBlock emptyHistoryContent = new ComposableBlock(1901250834, true, emptyHistory);
                px1.$f_(
                        scope,
                        "history_empty",
                        null,
                        emptyHistoryContent,
                        2
                );
            } else {
                JoinFormatter formatter = new JoinFormatter((byte) 3);
                int size = list.size();
                // History rows are added in one c3d4 call with the list size and three per-index
                // lambdas built over the same list.
                KeyProvider itemKey = new KeyProvider(formatter, list, (byte) 4);
                ItemContentTypeLambda contentType = new ItemContentTypeLambda(list, (byte) 0);
                HistoryItemLambda historyItem = new HistoryItemLambda(list, updateViewModel, appNavigator, itemClick, sort, detail, selected, (byte) 0);
                scope.c3d4(
                        size,
                        itemKey,
                        contentType,
                        new ComposableBlock(802480018, true, historyItem)
                );
            }
        } else {
            boolean loadingEmpty2 = ((List) this.loadingState.getValue()).isEmpty();
            List list2 = this.seriesList;
            StateCell subscribed = this.subscribedState;
            if (!loadingEmpty2 && list2.isEmpty()) {
                EmptyStateLambda emptyState = new EmptyStateLambda(this.placeholders, this.onEmptyAction, subscribed, (byte) 0);
                px1.$f_(
                        scope,
                        "state_empty",
                        null,
                        new ComposableBlock(308805444, true, emptyState),
                        2
                );
            } else if (!((List) this.loadingState.getValue()).isEmpty()) {
                // i is the position passed to StorageFilterSection. The i < 0 check trips only if
                // the counter overflows past Integer.MAX_VALUE; it then calls bg1.r7s8 and throws.
                int i = 0;
                for (Object obj : list2) {
                    int next = i + 1;
                    if (i < 0) {
                        bg1.r7s8();
                        throw null;
                    }
                    SeriesItem item = (SeriesItem) obj;
                    // The key is built by OffsetUpdater.i from a prefix chosen by subscribedState,
                    // "_" and item.id, so the same series gets a different key in the subscribed
                    // view.
                    String key = OffsetUpdater.i(((Boolean) subscribed.getValue()).booleanValue() ? "subscribed_series" : "series", "_", item.id);
                    ComposableBlock itemContent = new ComposableBlock(1532554547, true, new StorageFilterSection(this.seriesId, item, updateViewModel, i, list2, this.refreshState, this.errorState, subscribed, this.retryState, appNavigator, itemClick, sort, detail, selected));
                    px1.$f_(
                            scope,
                            key,
                            null,
                            itemContent,
                            2
                    );
                    i = next;
                }
            }
        }
        return nu3.b;
    }
}
