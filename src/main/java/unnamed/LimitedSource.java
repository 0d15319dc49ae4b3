/*
 * Wraps another ContentTypes and delegates size, close and contentType to it. Reads go through a
 * BufferedSource over an ErrorCapturingSource, which receives both this object and upstream's
 * source.
 */
package unnamed;

import java.io.IOException;

public final class LimitedSource extends ContentTypes {
   public final ContentTypes upstream;

   public final BufferedSource bufferedSource;
   public IOException readError;

   public LimitedSource(final ContentTypes upstream) {
      this.upstream = upstream;
      // upstream.source() is taken once here, so every source() call returns the same buffered
      // source.
      final ErrorCapturingSource upstream2 = new ErrorCapturingSource(this, upstream.source());
      this.bufferedSource = new BufferedSource(upstream2);
   }

   @Override
   public long size() {
      return this.upstream.size();
   }

   @Override
   public void close() {
      this.upstream.close();
   }

   @Override
   public ContentType contentType() {
      return this.upstream.contentType();
   }

   @Override
   public BufferedSource source() {
      return this.bufferedSource;
   }

}
