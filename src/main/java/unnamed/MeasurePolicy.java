// MeasurePolicy as the compiled code names it: a measure policy (Icon2) with the intrinsic size queries; the
// stand-in UI measures nothing, so the intrinsic sizes are 0 unless a policy gives its own.
package unnamed;

import java.util.List;

public interface MeasurePolicy extends Icon2 {
    default int minIntrinsicWidth(Object scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(Object scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(Object scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(Object scope, List measurables, int width) {
        return 0;
    }
}
