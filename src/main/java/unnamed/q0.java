// Arguments of the move-at-granularity actions: granularity and whether to extend the selection.
package unnamed;

public final class q0 extends x0 {
    public int getGranularity() {
        return bundle == null ? 0 : bundle.getInt("ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT");
    }

    public boolean getExtendSelection() {
        return bundle != null && bundle.getBoolean("ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN");
    }
}
