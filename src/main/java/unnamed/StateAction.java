// Top-bar actions of the version list (ScreenContent): kind 15 shows the model versions, 16 the version push
// records, 13 and 14 open the subscribe-all / unsubscribe-all confirmations, 11 the model picker.
package unnamed;

public final class StateAction implements QueryFactory {
    public final ValueHolder2 state;
    public final byte kind;

    public StateAction(ValueHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                state.setValue(UpdateCategory.Versions);
                break;
            case 16:
                state.setValue(UpdateCategory.OfficialUpdates);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
