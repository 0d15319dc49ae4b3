// Compose UI stand-in: MeasureResult as the copied measure policies name it.
package unnamed;

public interface LayoutOutcome extends MeasureResult {
}
