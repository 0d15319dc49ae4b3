/*
 * IOException for a reset stream that keeps its Http2ErrorCode in f and includes that code in its
 * message.
 */
package unnamed;

import java.io.IOException;

public final class th3 extends IOException {
   public final Http2ErrorCode f;

   public th3(Http2ErrorCode errorCode) {
      super("stream was reset: " + errorCode);
      this.f = errorCode;
   }
}
