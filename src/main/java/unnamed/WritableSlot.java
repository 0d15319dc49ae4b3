package unnamed;

/**
 * Compose runtime stand-in: a dynamic composition local's value kept in a state cell, so that a new provided value
 * recomposes only the scopes that read it.
 */
public final class WritableSlot extends ValueSlot {
    public final StateCell cell;

    public WritableSlot(StateCell cell) {
        this.cell = cell;
    }

    @Override
    public Object readValue(CompositionLocalMap locals) {
        return cell.getValue();
    }
}
