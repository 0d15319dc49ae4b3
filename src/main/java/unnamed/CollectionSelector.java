package unnamed;

import java.util.Set;

/** Selects exactly the values of a set. */
public final class CollectionSelector extends Selector {
    public final Set<String> values;

    public CollectionSelector(Set<String> values) {
        this.values = values;
    }

    @Override
    public boolean matches(String value) {
        return values.contains(value);
    }
}
