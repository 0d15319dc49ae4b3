package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Compose runtime stand-in: the composition locals provided at a point of the composition (an immutable map from
 * local to its value slot). get(local) gives the provided value, else the local's default.
 * Extends CompositionLocals only so code that types the map under that name (VersionListContent) takes it.
 */
public final class CompositionLocalMap extends CompositionLocals {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new IdentityHashMap<>());

    private final Map<Object, ValueSlot> slots;

    private CompositionLocalMap(Map<Object, ValueSlot> slots) {
        this.slots = slots;
    }

    /** The value of the local here. */
    public Object get(Object local) {
        ValueSlot slot = slots.get(local);
        if (slot == null) {
            if (!(local instanceof StateProvider)) {
                throw new IllegalArgumentException(local + " is no composition local");
            }
            slot = ((StateProvider) local).getState();
        }
        return slot.readValue(this);
    }

    public boolean contains(Object local) {
        return slots.containsKey(local);
    }

    public int size() {
        return slots.size();
    }

    public Builder builder() {
        return new Builder(new IdentityHashMap<>(slots));
    }

    /** Builds a map from this one with some locals provided anew. */
    public static final class Builder {
        private final Map<Object, ValueSlot> slots;

        Builder(Map<Object, ValueSlot> slots) {
            this.slots = slots;
        }

        public Builder put(Object local, ValueSlot slot) {
            slots.put(local, slot);
            return this;
        }

        public CompositionLocalMap build() {
            return new CompositionLocalMap(slots);
        }
    }
}
