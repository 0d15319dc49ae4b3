/*
 * Toggle handler. activate sets the shared boolean state to true and puts a true ModeFlag on the
 * layer. reset only puts the layer's mode back to the default and leaves the state cell as it is.
 */
package unnamed;

public final class FlagStateSetter extends ToggleHandler {
    public final StateCell state;

    public final TranslatableLayer holder;

    public FlagStateSetter(StateCell state, TranslatableLayer holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void reset() {
        holder.mode = Selectable.DEFAULT;
    }

    @Override
    public final void activate() {
        state.setValue(Boolean.TRUE);
        holder.mode = new ModeFlag(true);
    }
}
