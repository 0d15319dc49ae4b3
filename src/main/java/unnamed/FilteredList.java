/*
 * Collects, in child order, the ids of a semantics node's children that the given map contains. It
 * also keeps the node's unmerged config as the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FilteredList {
    public final SemanticsConfig source;
    public final ArrayList filtered;

    public FilteredList(
            SemanticsNode n,
            MapBase appState
    ) {
        this.source = n.unmergedConfig;
        List nodeList = SemanticsNode.getChildren(4, n);
        // The capacity is set to the child count, the most ids that can be kept.
        this.filtered = new ArrayList(nodeList.size());
        int originalIndex = 0;
        int size = nodeList.size();
        while (originalIndex < size) {
            SemanticsNode childNode = (SemanticsNode) nodeList.get(originalIndex);
            // Children whose id is absent from the map are skipped.
            boolean isFiltered = appState.contains(childNode.id);
            if (isFiltered) {
                this.filtered.add(childNode.id);
            }
            originalIndex = originalIndex + 1;
        }
    }
}
