// The measure block of a lazy layout: measures the visible items in the scope and gives the layout result.
package unnamed;

public interface LazyLayoutMeasurer {
    Object measure(MeasureScopeImpl scope, long constraints);
}
