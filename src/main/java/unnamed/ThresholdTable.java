// The visibility thresholds of animated value types (VisibilityThresholdMap): below these distances an animation
// counts as finished. Kept as data.
package unnamed;

import java.util.Map;

public final class ThresholdTable {
    public static final Map entries = Map.of();

    private ThresholdTable() {
    }
}
