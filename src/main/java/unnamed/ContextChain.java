/*
 * Persistent map from ClassRef keys to values, stored as a chain of nodes that each hold one entry
 * and the rest of the map. get walks the chain; update returns a new chain and leaves this one
 * unchanged, and a null value removes the key.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ContextChain extends ContextMap {
    public final ClassRef key;
    public final Object value;

    public final ContextMap next;

    public ContextChain(ClassRef key, Object value, ContextMap next) {
        super();
        // Both the value and the rest of the chain must be non-null; getClass throws
        // NullPointerException otherwise.
        value.getClass();
        next.getClass();
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public final Object get(ClassRef key) {
        // On a key match the value is cast with the class BaseNode.requireClass returns for the
        // key; otherwise the lookup continues down the chain.
        return key.equals(this.key) ? BaseNode.requireClass(key).cast(value) : next.get(key);
    }

    @Override
    public final ContextMap update(ClassRef key, Object value) {
        ContextMap self = this;
        ClassRef ownKey = this.key;
        boolean sameKey = key.equals(ownKey);
        ContextMap next = this.next;

        if (!sameKey) {
            ContextMap updatedNext = next.update(key, null);
            // Reuse this node when the rest of the chain did not change
            next = updatedNext != next ? new ContextChain(ownKey, this.value, updatedNext) : self;
        }

        // Example: for chain A then B, update(B, v) removes B below A, which copies A, then puts a
        // new B node on top, giving B then A; with v null the copy of A alone is returned.
        return value != null ? new ContextChain(key, value, next) : next;
    }

    @Override
    public final String toString() {
        JsonMapper mapper = new JsonMapper((byte) 8);
        Collection entries = EntryCollector.collect(new SequenceIterable((byte) 2, mapper, new ChainStep(this, (byte) 20)));
        List result;
        if (entries.size() <= 1) {
            result = ListExtensions.toList(entries);
        } else {
            result = ListExtensions.toMutableList(entries);
            Collections.reverse(result);
        }
        return ListExtensions.joinToString(result, null, "{", "}", new JsonMapper((byte) 9), 25);
    }

}
