package unnamed;

public final class EmptyState implements IncompleteState {
    /** The shared "nothing there" state (inactive), as the download dialog states are reset to it. */
    public static final EmptyState INSTANCE = new EmptyState(false);

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final HandlerList getHandlers() {
        // Always null.
        return null;
    }

    /**
     * Gives "Empty{Active}" or "Empty{New}".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
