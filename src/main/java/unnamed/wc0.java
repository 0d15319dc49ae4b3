// Compose UI stand-in (obfuscated name): the log level the copied code reads before logging (android.util.Log.WARN).
package unnamed;

public final class wc0 {
    public static final int b = android.util.Log.WARN;

    private wc0() {
    }
}
