package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compose runtime stand-in: base of every node that the composition emits (LayoutNode extends it). The Composer
 * keeps childNodes in the order the composition emits them; screenElements lets a screen listing read what a node
 * shows (LayoutNode returns its modifier's elements).
 */
public abstract class ComposeNode {
    public ComposeNode parentNode;
    public final ArrayList<ComposeNode> childNodes = new ArrayList<>();

    public final void insertChild(int index, ComposeNode child) {
        if (child.parentNode != null && child.parentNode != this) {
            child.parentNode.childNodes.remove(child);
        }
        child.parentNode = this;
        childNodes.add(Math.min(index, childNodes.size()), child);
        onChildrenChanged();
    }

    public final void removeChildren(int from, int count) {
        for (int i = 0; i < count && from < childNodes.size(); i++) {
            ComposeNode removed = childNodes.remove(from);
            if (removed.parentNode == this) {
                removed.parentNode = null;
            }
        }
        onChildrenChanged();
    }

    public final void moveChildren(int from, int to, int count) {
        List<ComposeNode> moved = new ArrayList<>(childNodes.subList(from, from + count));
        childNodes.subList(from, from + count).clear();
        int target = to > from ? to - count : to;
        childNodes.addAll(Math.min(target, childNodes.size()), moved);
        onChildrenChanged();
    }

    /** Called after the children changed; a node that caches something about its children refreshes it here. */
    public void onChildrenChanged() {
    }

    /** What this node shows and offers: its modifier elements, outermost first. */
    public List<Object> screenElements() {
        return Collections.emptyList();
    }
}
