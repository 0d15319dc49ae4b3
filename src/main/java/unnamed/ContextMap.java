// An immutable map of values by class (okhttp's Tags): EMPTY holds nothing, a ContextChain holds one key and value
// in front of the rest. Also carries Result's throwOnFailure, which R8 merged into this class.
package unnamed;

public abstract class ContextMap {
    /** The empty map (okhttp EmptyTags). */
    public static final ContextMap EMPTY = new ContextMap() {
        @Override
        public Object get(ClassRef key) {
            return null;
        }

        @Override
        public ContextMap update(ClassRef key, Object value) {
            return value != null ? new ContextChain(key, value, this) : this;
        }

        @Override
        public String toString() {
            return "{}";
        }
    };

    /** The value stored under key, or null. */
    public abstract Object get(ClassRef key);

    /** A map with key set to value (a null value removes the key). */
    public abstract ContextMap update(ClassRef key, Object value);

    /** Rethrows the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
