// Compose UI stand-in: SecureFlagPolicy as the dialog/popup render options name it (Inherit: as the
// parent window). SecurePolicy is the same policy under another decompiled name; an enum cannot share it.
package unnamed;

public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
