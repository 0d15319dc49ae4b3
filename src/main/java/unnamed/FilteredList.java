package unnamed;

import java.util.List;

/**
 * Collects the ids of the node's children that appState contains, keeping child order.
 */
public final class FilteredList {
    public final NodeConfig source;
    public final GrowableList filtered;

    public FilteredList(
            TreeNode n,
            MapBase appState
    ) {
        this.source = n.config;
        List nodeList = TreeNode.children(4, n);
        // Capacity is the child count, an upper bound on how many ids are kept.
        this.filtered = new GrowableList(nodeList.size());
        int originalIndex = 0;
        int size = nodeList.size();
        while (originalIndex < size) {
            TreeNode childNode = (TreeNode) nodeList.get(originalIndex);
            boolean isFiltered = appState.contains(childNode.id);
            if (isFiltered) {
                this.filtered.add(childNode.id);
            }
            originalIndex = originalIndex + 1;
        }
    }
}
