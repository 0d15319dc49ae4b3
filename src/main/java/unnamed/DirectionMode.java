// Compose UI stand-in: a popup's layout direction.
package unnamed;

public enum DirectionMode {
    Ltr,
    Rtl
}
