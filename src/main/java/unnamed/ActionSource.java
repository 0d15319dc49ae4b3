package unnamed;

/** Who paused or stopped a download, as DeviceUtils names it: the PauseReason constants. */
public final class ActionSource {
    public static final PauseReason USER = PauseReason.USER;
    public static final PauseReason SYSTEM = PauseReason.SYSTEM;

    private ActionSource() {
    }
}
