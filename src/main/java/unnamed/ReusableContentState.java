// The state of a ReusableContentHost: whether its content is active (composed) or deactivated for reuse.
package unnamed;

public final class ReusableContentState {
    public final StateCell active;

    public ReusableContentState(boolean active) {
        this.active = new StateCell(active);
    }
}
