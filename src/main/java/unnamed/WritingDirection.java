// Compose UI stand-in: the layout direction a placement scope mirrors positions in.
package unnamed;

public enum WritingDirection {
    Ltr,
    Rtl
}
