package unnamed;

import java.nio.channels.WritableByteChannel;

/**
 * Each write returns a ByteSink, so calls can be chained.
 */
public interface ByteSink extends Sink, WritableByteChannel {

    ByteSink writeBytes(int count, byte[] bytes);

    Buffer2 getBuffer();

    ByteSink writeChunk(ByteChunk chunk);

    ByteSink writeString(String text);

    ByteSink write(byte[] bytes);
}
