// The state of a progress indicator that shows while a refresh or load runs: whether it is shown, and its
// progress (0..1; animations finish at once in the stand-in).
package unnamed;

public final class IndicatorState {
    public final StateCell visible = new StateCell(Boolean.FALSE);
    public final StateCell progress = new StateCell(0.0F);

    public boolean isVisible() {
        return Boolean.TRUE.equals(visible.getValue());
    }
}
