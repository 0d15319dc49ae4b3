// Compose UI stand-in: SecureFlagPolicy of a dialog/popup window (Inherit: as the parent window).
package unnamed;

public enum SecurePolicy {
    Inherit,
    SecureOn,
    SecureOff
}
