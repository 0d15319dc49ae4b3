/*
 * Fills a LazyListScope with the rows of a series list. It adds a loading row while the loading
 * list is empty, an empty-state row once that list has content but items is empty, and otherwise
 * one keyed row per item. Both branches of l follow this same path. They differ only in the
 * view-model cast, the variant byte handed to the content objects and the integers given to each
 * ComposableBlock.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

/**
 * Builds list items for one screen; classId 0 uses UpdateViewModel with SeriesItem, any other
 * value uses FirmwareViewModel with SeriesItem.
 */
public final class StateListBuilder implements s71 {
	/**
	 * Also forwarded as the variant byte: 0 or 1 to EmptyContent and SeriesContent, and 0 or 3 to
	 * ContentLambda3.
	 */
	public final byte classId;
	public final List items;
	public final List loadError;
	/**
	 * Its value is read as a List, and its emptiness, not that of items, decides whether the
	 * loading row is shown.
	 */
	public final ValueHolder2 loading;
	/**
	 * Its value is read as a Boolean in l to choose the row key prefix, and the holder itself is
	 * also passed to the row contents.
	 */
	public final ValueHolder2 onSelect;
	public final State onSelectAll;
	public final ValueHolder2 preLoading;
	public final ValueHolder2 screenContext;
	public final String screenKey;
	public final State selected;
	public final ValueHolder2 showSubscribed;
	public final AppViewModel update;

	public StateListBuilder(List items, ValueHolder2 loading, ValueHolder2 preLoading, List loadError, ValueHolder2 onSelect,
	                        String screenKey, AppViewModel update, ValueHolder2 screenContext, State selected, State onSelectAll, ValueHolder2 showSubscribed, byte classId) {
		this.classId = classId;
		this.items = items;
		this.loading = loading;
		this.preLoading = preLoading;
		this.loadError = loadError;
		this.onSelect = onSelect;
		this.screenKey = screenKey;
		this.update = update;
		this.screenContext = screenContext;
		this.selected = selected;
		this.onSelectAll = onSelectAll;
		this.showSubscribed = showSubscribed;
	}

	@Override
	public final Object l(Object argument) {
		byte id = this.classId;
		Unit unit = Unit.INSTANCE;
		State loadingItems = this.loading;
		AppViewModel viewModel = this.update;
		List pairs = this.loadError;
		ValueHolder2 preLoadingState = this.preLoading;
		switch (id) {
			case 0: {
				UpdateViewModel updateViewModel = (UpdateViewModel) viewModel;
				LazyListScope composeScope = (LazyListScope) argument;
				// Throws NullPointerException on a null scope before any row is added.
				composeScope.getClass();
				// The loading row and the other rows exclude each other, because both later
				// conditions need the loading list to be non-empty.
				if (((List) loadingItems.getValue()).isEmpty()) {
					ContentLambda3 loadingContent = new ContentLambda3(preLoadingState, (byte) 0);
					LazyListScope.item(composeScope, "state_loading", null, new ComposableBlock(1248755826, true, loadingContent), 2);
				}
				// Loaded data with nothing to show renders the empty state
				if (!((List) loadingItems.getValue()).isEmpty() && this.items.isEmpty()) {
					EmptyContent emptyContent = new EmptyContent(pairs, this.onSelect, (byte) 0);
					LazyListScope.item(composeScope, "state_empty", null, new ComposableBlock(1251293033, true, emptyContent), 2);
				} else if (!((List) loadingItems.getValue()).isEmpty()) {
					Iterator<?> iterator = this.items.iterator();
					int i = 0;
					while (iterator.hasNext()) {
						Object object = iterator.next();
						int j = i + 1;
						// i turns negative only if the row count overflows int. throwIndexOverflow
						// is called then, and throw null ends the branch should that call return.
						if (i < 0) {
							CollectionUtils.throwIndexOverflow();
							throw null;
						}
						SeriesItem seriesItem = (SeriesItem) object;
						// The prefix is "subscribed_series" when onSelect's value is true and
						// "series" otherwise, joined with "_" and the item's seriesId.
						String key = OffsetUpdater.join(((Boolean) this.onSelect.getValue()).booleanValue() ? "subscribed_series" : "series", "_", seriesItem.seriesId);
						// Each row gets its index, the full items list and the shared state
						// holders, so a row can act on its neighbours or the whole selection.
						SeriesContent seriesContent = new SeriesContent(this.screenKey, seriesItem, updateViewModel, i, this.items, this.screenContext, this.selected, this.onSelect, this.onSelectAll, this.showSubscribed, (byte) 0);
						LazyListScope.item(composeScope, key, null, new ComposableBlock(1336659812, true, seriesContent), 2);
						// i advances only after use, so the first row gets index 0.
						i = j;
					}
				}
				break;
			}
			default: {
				// Any classId other than 0 lands here and builds the same rows as case 0, using
				// FirmwareViewModel and variant bytes 3 and 1.
				FirmwareViewModel updateViewModel = (FirmwareViewModel) viewModel;
				LazyListScope composeScope = (LazyListScope) argument;
				composeScope.getClass();
				if (((List) loadingItems.getValue()).isEmpty()) {
					ContentLambda3 loadingContent = new ContentLambda3(preLoadingState, (byte) 3);
					LazyListScope.item(composeScope, "state_loading", null, new ComposableBlock(-1779305655, true, loadingContent), 2);
				}
				// Loaded data with nothing to show renders the empty state
				if (!((List) loadingItems.getValue()).isEmpty() && this.items.isEmpty()) {
					EmptyContent emptyContent = new EmptyContent(pairs, this.onSelect, (byte) 1);
					LazyListScope.item(composeScope, "state_empty", null, new ComposableBlock(1084505472, true, emptyContent), 2);
				} else if (!((List) loadingItems.getValue()).isEmpty()) {
					Iterator<?> iterator = this.items.iterator();
					int i = 0;
					while (iterator.hasNext()) {
						Object object = iterator.next();
						int j = i + 1;
						if (i < 0) {
							CollectionUtils.throwIndexOverflow();
							throw null;
						}
						SeriesItem subscribedSeriesItem = (SeriesItem) object;
						String key = OffsetUpdater.join(((Boolean) this.onSelect.getValue()).booleanValue() ? "subscribed_series" : "series", "_", subscribedSeriesItem.seriesId);
						SeriesContent seriesContent = new SeriesContent(this.screenKey, subscribedSeriesItem, updateViewModel, i, this.items, this.screenContext, this.selected, this.onSelect, this.onSelectAll, this.showSubscribed, (byte) 1);
						LazyListScope.item(composeScope, key, null, new ComposableBlock(-1349292745, true, seriesContent), 2);
						i = j;
					}
				}
				break;
			}
		}
		// A wrong type for argument or update throws ClassCastException before any row is added.
		return unit;
	}
}
