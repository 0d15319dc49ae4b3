// InvalidProtocolBufferException: the bytes are not a valid encoding of the message.
package unnamed;

import java.io.IOException;

public final class InvalidProtoException extends IOException {
    public InvalidProtoException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
