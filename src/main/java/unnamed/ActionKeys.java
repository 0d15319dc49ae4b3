package unnamed;

/** The semantics keys of the two custom panel actions, when the panel is enabled and when it is not. */
public final class ActionKeys {
    public static final AccessibilityKey ENABLED_PRIMARY = new AccessibilityKey("EnabledPrimaryAction");
    public static final AccessibilityKey ENABLED_SECONDARY = new AccessibilityKey("EnabledSecondaryAction");
    public static final AccessibilityKey DISABLED_PRIMARY = new AccessibilityKey("DisabledPrimaryAction");
    public static final AccessibilityKey DISABLED_SECONDARY = new AccessibilityKey("DisabledSecondaryAction");

    private ActionKeys() {
    }
}
