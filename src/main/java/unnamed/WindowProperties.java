// The properties of a popup (PopupProperties): focusable, its secure-flag policy, and whether it is dismissed on a
// back press.
package unnamed;

public final class WindowProperties {
    public final boolean focusable;
    public final SecurePolicy securePolicy;
    public final boolean dismissOnBackPress;

    public WindowProperties(boolean focusable, SecurePolicy securePolicy, boolean dismissOnBackPress) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
    }
}
