// One row of the version push records ("版本推送记录"): the record's text; clicking it runs the list's item action.
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HistoryItemLambda implements Function4 {
    public final byte kind;
    public final List items;
    public final Object viewModel;
    public final Object navigator;
    public final QueryFactory onItemClick;
    public final State sortState;
    public final State detailState;
    public final State selectedState;

    public HistoryItemLambda(List items, Object viewModel, Object navigator, QueryFactory onItemClick, State sortState,
            State detailState, State selectedState, byte kind) {
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onItemClick = onItemClick;
        this.sortState = sortState;
        this.detailState = detailState;
        this.selectedState = selectedState;
    }

    /**
     * The second argument is the row index as a Number. The scope and the change-flag argument are
     * not read.
     */
    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        // An index outside items, such as 5 in a three-item list, gives a null item, so the row
        // shows an empty string instead of throwing.
        Object item = index >= 0 && index < items.size() ? items.get(index) : null;
        // The last argument tells clickableRow whether a handler exists, so it is false whenever
        // onItemClick is null.
        UiKit.clickableRow(composer, item == null ? "" : item.toString(), null, onItemClick, onItemClick != null);
        return Unit.INSTANCE;
    }
}
