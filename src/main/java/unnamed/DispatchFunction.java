package unnamed;

/** Invokes one of two composable bodies for the stored scope, chosen by mode. */
public final class DispatchFunction implements g81 {
    /**
     * Mode 0 renders through EventHandlers; every other value takes the no-match path.
     */
    public final byte mode;
    public final ActionScope target;

    /**
     * callableId is accepted but not stored, so it has no effect on dispatch.
     */
    public DispatchFunction(ActionScope receiver, int callableId, byte mode) {
        this.mode = mode;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        yd1 composer = (yd1) composerObj;
        ((Number) changedObj).intValue();
        // Both branches return this same nu3.b, so the mode changes only what is rendered.
        nu3 result = nu3.b;
        ActionScope receiver = this.target;
        switch (mode) {
            case 0:
                EventHandlers.render(receiver, composer, BaseExecutor.updateFlags(1));
                return result;
            default:
                DeviceUtils.renderNoMatchMessage(receiver, composer, BaseExecutor.updateFlags(1));
                return result;
        }
    }
}
