package unnamed;

import java.io.InputStream;

/** Reads and writes stored preferences in the DataStore preferences file format. */
public final class StorageSerializer {
    public static final StorageSerializer INSTANCE = new StorageSerializer();

    public Object getDefaultValue() {
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }

    /** Reads preferences from input (an InputStream or an okio BufferedSource). */
    public Object readFrom(Object input, AbstractChildJob continuation) {
        okio.BufferedSource source = input instanceof okio.BufferedSource ? (okio.BufferedSource) input
                : okio.Okio.buffer(okio.Okio.source((InputStream) input));
        try {
            return androidx.datastore.preferences.core.PreferencesSerializer.INSTANCE.readFrom(source,
                    (kotlin.coroutines.Continuation) (Object) continuation);
        } catch (java.io.IOException e) {
            // Passed on undeclared: its caller ResumableStorageState declares none.
            throw StorageSerializer.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
