package unnamed;

import java.io.InputStream;

/** The compressed input of an XZ stream decoder. */
public final class StreamInput {
    public final InputStream input;

    public StreamInput(InputStream input) {
        this.input = input;
    }
}
