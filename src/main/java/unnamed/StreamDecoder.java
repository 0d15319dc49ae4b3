/*
 * Codec variant exposing an int mode and option-driven stream decoding.
 */
package unnamed;

import java.io.InputStream;

public interface StreamDecoder extends Codec {
    int getMode();
    InputStream decode(InputStream inputStream, DecodeOptions options);
}
