// Click and back actions of the home screen that write one state: kinds 6 to 8 close a dialog (the flag becomes
// false), kind 12 (back from the version push records) shows the version list's model versions again.
package unnamed;

public final class StateUpdateLambda implements QueryFactory {
    public final StateCell state;
    public final byte kind;

    public StateUpdateLambda(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 12) {
            state.setValue(UpdateCategory.Versions);
        } else {
            state.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
