/*
 * Holds one float. getFloatValue reports the read to StateTracking before returning it, and
 * setFloatValue reports a write only on change. Every other accessor, including get, set,
 * getValue, setValue and both components, routes through these two.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in for mutableFloatStateOf: a float state whose writes recompose its readers.
 */
public final class FloatValueHolder implements androidx.compose.runtime.MutableFloatState {
    private volatile float value;

    public FloatValueHolder(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        StateTracking.read(this);
        return value;
    }

    @Override
    public void setFloatValue(float newValue) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Setting NaN
        // twice reports once, while switching between 0.0 and -0.0 reports each time.
        if (Float.compare(newValue, value) != 0) {
            value = newValue;
            StateTracking.written(this);
        }
    }

    public float get() {
        return getFloatValue();
    }

    public void set(float newValue) {
        setFloatValue(newValue);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float newValue) {
        setFloatValue(newValue);
    }

    @Override
    public Float component1() {
        return getFloatValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return v -> {
            setFloatValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        // Reads the field directly, so printing registers no read.
        return "MutableFloatState(value=" + value + ")";
    }
}
