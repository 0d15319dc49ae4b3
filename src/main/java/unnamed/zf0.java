// A derived state (compose derivedStateOf(policy, calculation)): its value is the calculation's result, read
// through the runtime stand-in's derived state so that readers recompose when what it reads changes.
package unnamed;

public final class zf0 {
    public final Object calculation;
    public final Object policy;
    public final StateCell state;

    public zf0(Object calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.state = StateFactory.derivedStateOf(calculation);
    }

    public Object getValue() {
        return state.getValue();
    }
}
