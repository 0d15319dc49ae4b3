package unnamed;

/** The platform the HTTP code runs on (Android): its TLS defaults. INSTANCE is the one in use. */
public final class PlatformHolder {
    public static final PlatformHolder INSTANCE = new PlatformHolder();

    public void log(String message) {
        android.util.Log.i("OkHttp", message);
    }
}
