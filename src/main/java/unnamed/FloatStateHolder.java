/*
 * Holds a float in a state cell created from the lower bound, so getValue returns that starting
 * value until the cell changes. The four-argument form also ties it to an animation host and
 * builds a ComputeState over lower and upper. The one-argument form sets both bounds to the same
 * value and leaves owner and valueFlow null.
 */
package unnamed;

import androidx.compose.runtime.State;

/** Float-backed implementation of the scalar state holder. */
public final class FloatStateHolder implements State {
    public boolean dirty;
    public boolean pending;
    public long timestamp;
    public final AnimatedVisibilityHost owner;
    public Float lower;
    public Float upper;
    public final StateCell valueState;
    public ComputeState valueFlow;

    public FloatStateHolder(AnimatedVisibilityHost host, Float lower, Float upper, ScopeContext context) {
        this.owner = host;
        this.lower = lower;
        this.upper = upper;
        // The cell starts at lower, not upper.
        this.valueState = StateFactory.create(this.lower);
        this.valueFlow = new ComputeState(context, UpdateUtils.defaultPair, this.lower, this.upper, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    /** mutableFloatStateOf(value) (TouchState's page offset fraction): a float state with no animation owner. */
    public FloatStateHolder(float value) {
        this.owner = null;
        this.lower = value;
        this.upper = value;
        this.valueState = StateFactory.create(this.lower);
    }
}
