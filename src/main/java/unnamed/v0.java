// Arguments of the set-selection action: selection start and end.
package unnamed;

public final class v0 extends x0 {
    public int getStart() {
        return bundle == null ? 0 : bundle.getInt("ACTION_ARGUMENT_SELECTION_START_INT");
    }

    public int getEnd() {
        return bundle == null ? 0 : bundle.getInt("ACTION_ARGUMENT_SELECTION_END_INT");
    }
}
