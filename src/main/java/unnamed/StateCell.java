package unnamed;


import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in for the snapshot mutable state (mutableStateOf): holds a value; a read during
 * composition subscribes the recompose scope being composed, and a write that the policy sees as a change
 * recomposes the scopes that read it (on the main thread). It is the androidx MutableState that Kotlin code gets.
 */
public class StateCell extends ValueHolder implements ValueHolder2, MutableValueState, un2 {
    private volatile Object value;
    public final SnapshotPolicy policy;

    public StateCell(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public StateCell(Object value) {
        this(value, SnapshotPolicy.DEFAULT);
    }

    @Override
    public Object getValue() {
        StateTracking.read(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (policy != null ? policy.areEquivalent(old, newValue) : java.util.Objects.equals(old, newValue)) {
            return;
        }
        value = newValue;
        StateTracking.written(this);
    }

    public void setValue(boolean newValue) {
        setValue((Object) newValue);
    }

    /** Sets the value when the current one is the expected one (any current value when expected is null). */
    public boolean updateState(Object expected, Object newValue) {
        synchronized (this) {
            if (expected != null && !java.util.Objects.equals(value, expected)) {
                return false;
            }
        }
        setValue(newValue);
        return true;
    }

    /** The value without subscribing anyone. */
    public Object peek() {
        return value;
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
