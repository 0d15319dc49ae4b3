// Compose UI stand-in (obfuscated name): MeasureResult as the copied layout code sees it; MeasureResult extends it.
package unnamed;

public interface l62 {
}
