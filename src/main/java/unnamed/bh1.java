// The input scale of a blur source (Auto: chosen from the device; None: full size; Fixed: a set factor).
package unnamed;

public enum bh1 {
    Auto,
    None,
    Fixed
}
