/*
 * Read-only Map.Entry pairing any key with a gz1 value; setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class LruEntry implements Map.Entry<Object, Object>, KMappedMarker {

    public final Object key;
    public final gz1 value;
    public LruEntry prev;
    public LruEntry next;
    public boolean accessed;

    public LruEntry(Object key, gz1 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LruEntry)) return false;

        LruEntry other = (LruEntry) o;

        // Keys compare by equals and values by reference, so two entries with equal keys but
        // distinct gz1 objects are unequal. A null key throws NullPointerException here.
        return key.equals(other.key) && value == other.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a value hash of 5 give 2*31+5 = 67, wrapping on int
        // overflow. Equal entries share one value object, so their hashes agree.
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public final Object setValue(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
