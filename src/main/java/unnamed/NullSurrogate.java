// The value a state flow stores for a Kotlin null (kotlinx's NULL symbol).
package unnamed;

public final class NullSurrogate {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private NullSurrogate() {
    }
}
