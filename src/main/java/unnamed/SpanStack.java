package unnamed;

import java.util.ArrayList;

/**
 * Stack of the open style ranges while paragraphs are split (last in, first out).
 */
public final class SpanStack {
    private final ArrayList<Object> items = new ArrayList<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object last() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("SpanStack is empty.");
        }
        return items.get(items.size() - 1);
    }

    public Object lastOrNull() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public Object removeLast() {
        return items.remove(items.size() - 1);
    }

    public void addLast(Object item) {
        items.add(item);
    }
}
