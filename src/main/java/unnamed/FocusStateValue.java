// Compose UI stand-in: FocusState handed to a focus-event node (the target's focus status).
package unnamed;

public class FocusStateValue {
    public final FocusStatus status;

    public FocusStateValue(FocusStatus status) {
        this.status = status;
    }

    public boolean isFocused() {
        return status == FocusStatus.Active || status == FocusStatus.Captured;
    }
}
