package unnamed;

/** What switching a two-way package toggle does before the toggles change. */
public final class StateActions {
    private StateActions() {
    }

    /**
     * Flips the toggle holder and clears the pending selection of the page: the flag and the two
     * selected values go back to their empty state.
     */
    public static void apply(UpdateViewModel viewModel, ToggleStateHolder holder, Object source, Object first, Object second,
            StateCell flag, StateCell x, StateCell y) {
        holder.set(!holder.firstOn.getValue());
        flag.setValue(Boolean.FALSE);
        x.setValue(null);
        y.setValue(null);
    }
}
