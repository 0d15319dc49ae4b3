// Compose UI stand-in: IntrinsicMeasureScope as the copied text layout node names it (usable where it measures).
package unnamed;

public interface IntrinsicContext extends MeasureContext {
}
