// Compose UI stand-in: MeasureResult as the copied intrinsic-size modifier names it.
package unnamed;

public interface MeasuredLayout extends MeasureResult {
}
