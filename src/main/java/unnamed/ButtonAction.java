package unnamed;

/**
 * One button handler per kind byte. Kinds 0 to 4 have their own cases, and any other value falls
 * to the reset case.
 */
public final class ButtonAction implements q71 {
    public final byte kind;
    public final FirmwareViewModel viewModel;

    public ButtonAction(FirmwareViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        nu3 unit = nu3.b;
        FirmwareViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                viewModel.reload(true);
                break;
            case 1:
                bh3 stateFlowImpl = viewModel.primaryDialogShown;
                stateFlowImpl.getClass();
                // Only the primary dialog flag is cleared here. Kind 3 clears the secondary one.
                stateFlowImpl.k(null, Boolean.FALSE);
                break;
            case 2:
                viewModel.getClass();
                // The refresh runs as a coroutine started in the scope given by p14.cl(viewModel),
                // so b() returns before it finishes.
                bd0.$e_(p14.cl(viewModel), null, null, new FlymeRefreshAction(viewModel, null, (byte) 6), 3);
                break;
            case 3:
                bh3 stateFlowImpl2 = viewModel.secondaryDialogShown;
                stateFlowImpl2.getClass();
                stateFlowImpl2.k(null, Boolean.FALSE);
                break;
            case 4:
                bh3 stateFlowImpl3 = viewModel.checkedIds;
                stateFlowImpl3.getClass();
                cu0 emptySet = cu0.f;
                // Both sets are cleared before selectionClearedEvents fires, so anything reacting
                // to the event reads empty sets.
                stateFlowImpl3.k(null, emptySet);
                bh3 stateFlowImpl4 = viewModel.selectedIds;
                stateFlowImpl4.getClass();
                stateFlowImpl4.k(null, emptySet);
                viewModel.selectionClearedEvents.r(unit);
                break;
            default:
                // reset() runs before resetEvents fires.
                viewModel.reset();
                viewModel.resetEvents.r(unit);
                break;
        }
        return unit;
    }
}
