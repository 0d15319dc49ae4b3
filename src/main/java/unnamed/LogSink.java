package unnamed;

/** Where LoggingConfig writes its lines; DEFAULT goes to the Android log under "OkHttp". */
public interface LogSink {
    LogSink DEFAULT = message -> android.util.Log.i("OkHttp", message);

    void log(String message);
}
