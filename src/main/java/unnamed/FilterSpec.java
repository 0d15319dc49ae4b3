package unnamed;

import java.util.Collections;
import java.util.Set;

/** Which items of a list to show: the selected categories (empty for all). */
public final class FilterSpec {
    public static final FilterSpec ALL = new FilterSpec(Collections.emptySet());

    public final Set categories;

    public FilterSpec(Set categories) {
        this.categories = categories;
    }

    public boolean accepts(Object category) {
        return categories.isEmpty() || categories.contains(category);
    }
}
