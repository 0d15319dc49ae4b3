// Arguments of the move-at-granularity actions: granularity and whether to extend the selection.
package unnamed;

public final class q0 extends x0 {
    public boolean getExtendSelection() {
        return bundle != null && bundle.getBoolean("ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN");
    }
}
