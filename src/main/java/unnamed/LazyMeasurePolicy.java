// LazyLayoutMeasurePolicy: the measure block of a lazy layout (a LazyLayoutMeasurer).
package unnamed;

public interface LazyMeasurePolicy extends LazyLayoutMeasurer {
}
