/*
 * Byte output that is both a Sink and a WritableByteChannel, with chainable write methods that
 * return a ByteSink.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink, WritableByteChannel {

    ByteSink writeRecord(int count, byte[] bytes);

    Buffer2 finish();

    ByteSink writeFrame(TlsOptions chunk);

    ByteSink writeText(String text);

    ByteSink write(byte[] bytes);
}
