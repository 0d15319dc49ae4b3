// The app's copy of androidx.collection's MutableIntSet: b adds an id, g removes it.
package unnamed;

import java.util.LinkedHashSet;

public final class pa2 {
    private final LinkedHashSet<Integer> elements = new LinkedHashSet<>();

    public boolean b(int element) {
        return elements.add(element);
    }

    public boolean g(int element) {
        return elements.remove(element);
    }

    public boolean contains(int element) {
        return elements.contains(element);
    }

    public int size() {
        return elements.size();
    }
}
