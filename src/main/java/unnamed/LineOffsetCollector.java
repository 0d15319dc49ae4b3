// Compose UI stand-in: collects a layout's alignment lines from its children (addLine keeps the merged position of
// each line; linesOf/positionOf read a coordinator's own lines). owner is the layout collecting.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LineOffsetCollector {
    public final ChildLayout owner;
    public final Map<LineKey, Integer> collected = new LinkedHashMap<>();
    public final Map<Coordinator, Map<LineKey, Integer>> byCoordinator = new LinkedHashMap<>();

    public LineOffsetCollector(ChildLayout owner) {
        this.owner = owner;
    }

    public void addLine(LineKey line, int position, Coordinator coordinator) {
        Integer previous = collected.get(line);
        // Horizontal lines keep the smallest position, vertical ones as well (the first wins on a tie).
        collected.put(line, previous == null ? position : Math.min(previous, position));
    }

    public Map linesOf(Coordinator coordinator) {
        Map<LineKey, Integer> lines = byCoordinator.get(coordinator);
        return lines != null ? lines : new LinkedHashMap();
    }

    public int positionOf(Coordinator coordinator, LineKey line) {
        Integer position = (Integer) linesOf(coordinator).get(line);
        return position != null ? position : Integer.MIN_VALUE;
    }
}
