package unnamed;

import java.util.Set;

/**
 * Toggles one subscribed item's id. Kind 0 uses selectedIds, and any other kind uses
 * secondarySelectedIds.
 */
public final class SetToggleAction implements q71 {
    public final byte kind;
    public final FirmwareViewModel viewModel;
    public final SubscribedSeriesItem item;

    public SetToggleAction(FirmwareViewModel viewModel, SubscribedSeriesItem subscribedSeriesItem, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = subscribedSeriesItem;
    }

    @Override
    public final Object b() {
        nu3 unit = nu3.b;
        SubscribedSeriesItem subscribedSeriesItem = this.item;
        FirmwareViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String id = subscribedSeriesItem.id;
                viewModel.getClass();
                bh3 stateFlowImpl = viewModel.selectedIds;
                Set mutableSet = cu.X((Iterable) stateFlowImpl.getValue());
                // An id that is present is removed, otherwise it is added. Two calls with the same
                // id restore the earlier membership.
                if (mutableSet.contains(id)) {
                    mutableSet.remove(id);
                } else {
                    mutableSet.add(id);
                }
                // The updated set is written back with k, even when the id was only removed.
                stateFlowImpl.k(null, mutableSet);
                break;
            default:
                String itemId = subscribedSeriesItem.id;
                viewModel.getClass();
                bh3 stateFlowImpl2 = viewModel.secondarySelectedIds;
                Set mutableSet2 = cu.X((Iterable) stateFlowImpl2.getValue());
                if (mutableSet2.contains(itemId)) {
                    mutableSet2.remove(itemId);
                } else {
                    mutableSet2.add(itemId);
                }
                stateFlowImpl2.k(null, mutableSet2);
                break;
        }
        return unit;
    }
}
