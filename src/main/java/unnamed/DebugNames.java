// The debug address of an object in toString texts (kotlinx's hexAddress: its identity hash in hex).
package unnamed;

public final class DebugNames {
    private DebugNames() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
