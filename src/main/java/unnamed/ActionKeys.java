package unnamed;

/** The semantics keys of the two custom panel actions, when the panel is enabled and when it is not. */
public final class ActionKeys {
    public static final PropertyKey ENABLED_PRIMARY = new PropertyKey("EnabledPrimaryAction");
    public static final PropertyKey ENABLED_SECONDARY = new PropertyKey("EnabledSecondaryAction");
    public static final PropertyKey DISABLED_PRIMARY = new PropertyKey("DisabledPrimaryAction");
    public static final PropertyKey DISABLED_SECONDARY = new PropertyKey("DisabledSecondaryAction");

    private ActionKeys() {
    }
}
