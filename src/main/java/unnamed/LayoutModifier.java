// Compose UI stand-in: LayoutModifier (readable side of vu1): a modifier element that measures its wrapped content.
package unnamed;

public interface LayoutModifier extends Modifier.Element {
    MeasureResult measure(MeasureScope scope, MeasurableItem measurable, long constraints);
}
