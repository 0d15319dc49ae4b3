// Compose UI stand-in: MeasureResult as the copied blur node names it.
package unnamed;

public interface NodeMeasureResult extends MeasureResult {
}
