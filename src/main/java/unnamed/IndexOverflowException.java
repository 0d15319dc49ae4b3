package unnamed;

import java.io.IOException;

/** Base of the XZ decoder's I/O errors (the index outgrew its limits, or the stream is bad). */
public class IndexOverflowException extends IOException {
    public IndexOverflowException() {
        super();
    }

    public IndexOverflowException(String message) {
        super(message);
    }
}
