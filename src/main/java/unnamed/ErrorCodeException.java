/*
 * An IOException carrying an integer code in addition to its message.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int code;

    public ErrorCodeException(String str, int i) {
        super(str);
        this.code = i;
    }
}
