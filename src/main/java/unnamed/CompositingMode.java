// Compose UI stand-in: CompositingStrategy (AUTO: offscreen only when needed).
package unnamed;

public enum CompositingMode {
    AUTO,
    OFFSCREEN,
    MODULATE_ALPHA
}
