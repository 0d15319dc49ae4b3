// Arguments of the move-window action: the new window position.
package unnamed;

public final class s0 extends x0 {
    public int getX() {
        return bundle == null ? 0 : bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_X");
    }

    public int getY() {
        return bundle == null ? 0 : bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_Y");
    }
}
