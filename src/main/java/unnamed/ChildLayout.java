// Compose UI stand-in: a child's layout as alignment lines are collected from it: its place order, its alignment
// lines (values, dirty until recalculated) and its coordinator.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChildLayout {
    public final Lines lines = new Lines();
    public Coordinator coordinator = new Coordinator();
    public int placeOrder = Integer.MAX_VALUE;

    public int order() {
        return placeOrder;
    }

    public Lines lines() {
        return lines;
    }

    public void recalculate() {
        lines.dirty = false;
    }

    public Coordinator coordinator() {
        return coordinator;
    }

    /** AlignmentLines: line -> position, and whether they must be recalculated. */
    public static final class Lines {
        public final Map values = new LinkedHashMap();
        public boolean dirty;
    }
}
