package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in for mutableIntStateOf: an int state whose writes recompose its readers.
 */
public final class IntStateHolder implements androidx.compose.runtime.MutableIntState {
    private volatile int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        StateTracking.read(this);
        return value;
    }

    @Override
    public void setIntValue(int newValue) {
        if (newValue != value) {
            value = newValue;
            StateTracking.written(this);
        }
    }

    /** getIntValue under the copied code's name. */
    public int h() {
        return getIntValue();
    }

    public void set(int newValue) {
        setIntValue(newValue);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer newValue) {
        setIntValue(newValue);
    }

    @Override
    public Integer component1() {
        return getIntValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return v -> {
            setIntValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }

    /** The current value, read as a recomposition key (the state read is recorded). */
    public Integer snapshot() {
        return getValue();
    }
}
