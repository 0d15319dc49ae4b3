/*
 * Producer that runs the shared StateActions.apply step with the view model, state holder,
 * producer, two flow holders and three state cells, and then sets a pair of boolean state cells.
 * Kind 0 sets toggleA to true and toggleB to false; any other kind sets them the other way, so
 * after each call the two cells hold opposite values. The apply step always runs before either
 * toggle changes.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements Producer
{
    /**
     * Only 0 is checked; every other value takes the default branch.
     */
    public final byte kind;
    public final UpdateViewModel scope;
    public final ToggleStateHolder state;
    public final Producer source;
    public final FlowHolder flowA;
    public final FlowHolder flowB;
    public final StateCell flagA;
    public final StateCell stateX;
    public final StateCell stateY;
    public final StateCell toggleA;
    public final StateCell toggleB;

    public ToggleAction(
        final UpdateViewModel viewModel,
        final ToggleStateHolder holder,
        final Producer producer,
        final FlowHolder first,
        final FlowHolder second,
        final StateCell flag,
        final StateCell x,
        final StateCell y,
        final StateCell toggleOn,
        final StateCell toggleOff,
        final byte kind)
    {
        this.kind = kind;
        this.scope = viewModel;
        this.state = holder;
        this.source = producer;
        this.flowA = first;
        this.flowB = second;
        this.flagA = flag;
        this.stateX = x;
        this.stateY = y;
        this.toggleA = toggleOn;
        this.toggleB = toggleOff;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                // The shared update runs first, and only then are the toggles written, toggleA on
                // and toggleB off.
                StateActions.apply(this.scope, this.state, this.source, this.flowA, this.flowB, this.flagA, this.stateX, this.stateY);

                this.toggleA.setValue(Boolean.TRUE);
                this.toggleB.setValue(Boolean.FALSE);

                return UnitValue.INSTANCE;
            }
            default: {
                // Same shared update as kind 0, but the toggles end the other way round.
                StateActions.apply(this.scope, this.state, this.source, this.flowA, this.flowB, this.flagA, this.stateX, this.stateY);

                this.toggleA.setValue(Boolean.FALSE);
                this.toggleB.setValue(Boolean.TRUE);

                return UnitValue.INSTANCE;
            }
        }
    }
}
