package unnamed;

import java.io.IOException;

/** A connect failure that no other route can fix, so planning stops. */
public final class zr0 extends IOException {
    public zr0(String message, Throwable cause) {
        super(message, cause);
    }

    public zr0(Throwable cause) {
        super(cause);
    }
}
