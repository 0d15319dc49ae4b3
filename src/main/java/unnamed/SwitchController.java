// The state a custom switch's pointer handlers share: its interaction source and whether it is enabled.
package unnamed;

public final class SwitchController {
    public final InteractionSourceImpl interactionSource;
    private final boolean enabled;

    public SwitchController(InteractionSourceImpl interactionSource, boolean enabled) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
