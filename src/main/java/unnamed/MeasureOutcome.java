// Compose UI stand-in: MeasureResult as the copied text layout node names it.
package unnamed;

public interface MeasureOutcome extends MeasureResult {
}
