// datastore's CorruptionException: the stored preferences could not be read.
package unnamed;

import java.io.IOException;

public final class PreferencesException extends IOException {
    public PreferencesException(String message, Throwable cause) {
        super(message, cause);
    }
}
