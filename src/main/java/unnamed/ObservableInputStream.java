/*
 * Wraps an input stream so subclasses can watch reads. Every read overload forwards to the wrapped
 * stream and then reports the result to onBytesRead, which does nothing here. The other calls pass
 * straight through, and every IOException leaves through rethrowIoException. After close succeeds,
 * available returns 0.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ObservableInputStream extends FilterInputStream {
   public volatile boolean closed;
   public final Logger3 errorHandler = new Logger3((byte) 3);

   @Override
   public int read(byte[] b) throws IOException {
      int c = -1;
      try {
         byte[] buf = EmptyArrays.EMPTY_BYTES;
         c = this.in.read(b);
         // Reports the raw return value, so observers see -1 at end of stream.
         this.onBytesRead(c);
      } catch (IOException e) {
         rethrowIoException(e);
      }

      return c;
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      int c = -1;
      try {
         c = this.in.read(b, off, len);
         this.onBytesRead(c);
      } catch (IOException e) {
         rethrowIoException(e);
      }

      return c;
   }

   public ObservableInputStream(StreamSource source) {
      // checkedOrigin runs before the superclass constructor, so a source without an origin throws
      // before any stream is wrapped.
      super(checkedOrigin(source));
   }

   public ObservableInputStream(BufferedInputStream bufferedInputStream) {
      super(bufferedInputStream);
   }

   private static InputStream checkedOrigin(StreamSource source) {
      Origin origin = source.origin;
      if (origin == null) {
         Logger2.warn("origin == null");
         // throw null raises a NullPointerException after the warning is logged.
         throw null;
      }

      return (InputStream) origin.stream;
   }

   @Override
   public int available() throws IOException {
      int available = 0;

      // A missing or closed stream reports 0 without calling through.
      if (this.in != null && !this.closed) {
         try {
            available = this.in.available();
         } catch (IOException e) {
            rethrowIoException(e);
         }
      }

      return available;
   }

   public void onBytesRead(int bufferRead) {
   }

   @Override
   public void close() throws IOException {
      Closeable closeable = this.in;
      byte[] buf = EmptyArrays.EMPTY_BYTES;

      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            rethrowIoException(e);
         } catch (Exception e) {
            // Non-IO exceptions from close are wrapped so that close only ever throws IOException.
            rethrowIoException(new IOException(e));
         }
      }

      // This is reached only if close returned normally, because rethrowIoException always throws;
      // a failed close leaves closed false.
      this.closed = true;
   }

   public final void rethrowIoException(IOException ioe) throws IOException {
      throw ioe;
   }

   @Override
   public synchronized void mark(int readlimit) {
      if (this.in != null) {
         this.in.mark(readlimit);
      }
   }

   @Override
   public boolean markSupported() {
      return this.in != null && this.in.markSupported();
   }

   @Override
   public int read() throws IOException {
      int c = -1;

      try {
         c = this.in.read();
         // A single-byte read reports 1 or -1, matching the count form used by the array reads.
         this.onBytesRead(c != -1 ? 1 : -1);
      } catch (IOException ioe) {
         rethrowIoException(ioe);
      }

      return c;
   }

   @Override
   public synchronized void reset() throws IOException {
      try {
         this.in.reset();
      } catch (IOException e) {
         rethrowIoException(e);
      }
   }

   @Override
   public long skip(long n) throws IOException {
      long s = 0;

      try {
         s = this.in.skip(n);
      } catch (IOException e) {
         rethrowIoException(e);
      }

      return s;
   }
}
