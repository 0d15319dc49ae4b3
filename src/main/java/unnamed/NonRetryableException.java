package unnamed;

import java.io.IOException;

/** A download failure that no retry can mend (a wrong length, a changed file, a missing folder ...). */
public class NonRetryableException extends IOException {
    public NonRetryableException(String message) {
        super(message);
    }

    public NonRetryableException(String message, Throwable cause) {
        super(message, cause);
    }
}
